package com.quaveza;

public class FlagHolder {

    public static FlagHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public FlagHolder() {
        new Object() {
        };
        enabled = PreferenceStore.getBoolean(StringDecoder.resolve(""), false);
    }

    public static class InstanceHolder {
        public static FlagHolder instance = new FlagHolder();

        public static FlagHolder getInstance() {
            return instance;
        }
    }
}
