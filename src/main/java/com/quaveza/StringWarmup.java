package com.quaveza;

import org.mp4parser.aspectj.lang.JoinPoint;

/** A call of a traced member, made by {@link MethodBuilder}. */
public class StringWarmup extends TracePoint implements com.quaveza.Marker {
    /** Where a traced member is. */
    public static class Marker extends TracePoint.Site implements com.quaveza.Marker.StaticPoint {
        /**
         * Keeps the static part as given, through TracePoint.Site.
         */
        public Marker(JoinPoint.StaticPart part) {
            super(part);
        }
    }

    /**
     * Wraps one runtime join point so TraceAspect.onEnter can read its target.
     */
    public StringWarmup(JoinPoint point) {
        super(point);
    }
}
