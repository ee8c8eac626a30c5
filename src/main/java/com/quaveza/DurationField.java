package com.quaveza;

/** A unit of time to add to and measure between instants. */
public abstract class DurationField implements Comparable<DurationField> {
    public abstract DurationType getType();

    /** True when every unit has the same length in millis. */
    public abstract boolean isPrecise();

    /** True when the unit's length never depends on the instant. */
    public abstract boolean isFixed();

    public abstract long getUnitMillis();

    public abstract long add(long instant, int value);

    public abstract long addLong(long instant, long value);

    public abstract int getDifference(long minuend, long subtrahend);

    public abstract long getDifferenceAsLong(long minuend, long subtrahend);
}
