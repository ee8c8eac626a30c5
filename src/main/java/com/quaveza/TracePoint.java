package com.quaveza;

import org.mp4parser.aspectj.lang.JoinPoint;

/** A call of a traced member: the join point (site, this, target, arguments). */
public class TracePoint {
    /** Where a traced member is: its static join point. */
    public static class Site {
        public final JoinPoint.StaticPart part;

        public Site(JoinPoint.StaticPart part) {
            this.part = part;
        }
    }

    /**
     * The runtime join point; TraceAspect reads its target.
     */
    public final JoinPoint point;

    public TracePoint(JoinPoint point) {
        this.point = point;
    }
}
