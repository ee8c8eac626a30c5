package com.quaveza;

/** Hands calls of traced members to the {@link TraceAspect}. */
public final class JoinPointRegistry {
    private static final JoinPointRegistry INSTANCE = new JoinPointRegistry();

    public static JoinPointRegistry getInstance() {
        return INSTANCE;
    }

    public void register(StringWarmup call) {
        // Each call is passed on directly, without filtering.
        TraceAspect.instance().onEnter(call);
    }
}
