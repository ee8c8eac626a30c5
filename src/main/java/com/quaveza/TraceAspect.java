package com.quaveza;

/** Runs before traced members: a box whose content is not parsed yet parses it first. */
public final class TraceAspect {
    private static final TraceAspect INSTANCE = new TraceAspect();

    public static TraceAspect instance() {
        return INSTANCE;
    }

    public void onEnter(TracePoint point) {
        Object target = point.point.getTarget();
        // Only boxes not yet parsed are parsed; other targets are left alone.
        if (target instanceof BaseBox3 && !((BaseBox3) target).parsed) {
            ((BaseBox3) target).parseDetails();
        }
    }
}
