package com.quaveza;

import java.io.Serializable;

public final class MillisDuration
        extends DurationField
        implements Serializable {

    public static final long serialVersionUID = 2656707858124633367L;
    public static final DurationField INSTANCE = new MillisDuration();

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean isPrecise() {
        return true;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public long add(long duration, int scalar) {
        return DurationMath.addLong(duration, (long) scalar);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof MillisDuration) {
            final long thisMillis = getUnitMillis();
            final long otherMillis = ((MillisDuration) object).getUnitMillis();
            return thisMillis == otherMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long millis = getUnitMillis();
        return (int) millis;
    }

    @Override
    public String toString() {
        return StringDecoder.resolve("");
    }

    @Override
    public int compareTo(DurationField object) {
        long otherMillis = object.getUnitMillis();
        final long thisMillis = getUnitMillis();
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public long getDifferenceAsLong(long minuend, long subtrahend) {
        return DurationMath.getDifferenceAsLong(minuend, subtrahend);
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public DurationType getType() {
        return DurationType.utc();
    }

    @Override
    public long addLong(long instant, long value) {
        return DurationMath.addLong(instant, value);
    }

    @Override
    public int getDifference(long minuend, long subtrahend) {
        return DurationMath.safeToInt(DurationMath.getDifferenceAsLong(minuend, subtrahend));
    }

}
