package com.quaveza;

/** Hands calls of traced members to the {@link TraceAspect}. */
public final class InvocationDispatcher {
    private static final InvocationDispatcher INSTANCE = new InvocationDispatcher();

    public static InvocationDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Marker call) {
        // call must be a TracePoint; any other Marker throws ClassCastException.
        TraceAspect.instance().onEnter((TracePoint) call);
    }
}
