/*
 * Chooses one DefaultPlatform when the class loads. It first tries to load and instantiate a class
 * named by a decoded string, then falls back to a plain DefaultPlatform if that yields nothing.
 * translate forwards to that instance's getTypeName.
 */
package com.quaveza;

import kotlin.SinceKotlin;

public class Platform {

    public static final DefaultPlatform platform;

    static {
        StringDecoder.decode("JxBzIExcWVYndV1eI11TRFFoaRhRPBheX0wnZk5ZJlRRUlRiLg==");
        DefaultPlatform p = null;
        try {
            Class<?> c = Class.forName(StringDecoder.decode("bFdMI1FeHkpiYVRdLEweWk5qKVFWO11CXllrKWpdKVRVU0xuaFZ+LltEX0p+TlVIIw=="));
            // A cast failure, a missing class or a failed no-arg instantiation is caught, leaving
            // p null so that the fallback below is used.
            p = (DefaultPlatform) c.newInstance();
        } catch(ClassCastException|ClassNotFoundException|InstantiationException|IllegalAccessException e) {
        }
        if (p == null) {
            p = new DefaultPlatform();
        }
        platform = p;
    }

    public Platform() {
    }

    @SinceKotlin(version = "1.1")
    public static String translate(BaseModel2 printer) {
        return platform.getTypeName(printer);
    }
}
