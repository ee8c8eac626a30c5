/*
 * Adapts a joda-time DurationField to this code's DurationField by passing each call on to the
 * joda field. Instances are made only through the of method.
 */
package com.quaveza;

/** A duration unit measured by joda-time's duration field of the same kind. */
public class JodaDuration extends DurationField {
    private final org.joda.time.DurationField field;

    private JodaDuration(org.joda.time.DurationField field) {
        this.field = field;
    }

    /** The unit for joda-time's field; null for none. */
    public static DurationField of(org.joda.time.DurationField field) {
        // A null joda field gives null, not a wrapper, so callers have to check the result.
        return field == null ? null : new JodaDuration(field);
    }

    @Override
    public DurationType getType() {
        return new DurationType(field.getType());
    }

    @Override
    public boolean isPrecise() {
        return field.isPrecise();
    }

    @Override
    public boolean isFixed() {
        return field.isPrecise();
    }

    @Override
    public long getUnitMillis() {
        return field.getUnitMillis();
    }

    @Override
    public long add(long instant, int value) {
        return field.add(instant, value);
    }

    @Override
    public long addLong(long instant, long value) {
        // Uses joda's long add, so large amounts are not narrowed to an int.
        return field.add(instant, value);
    }

    @Override
    public int getDifference(long minuend, long subtrahend) {
        return field.getDifference(minuend, subtrahend);
    }

    @Override
    public long getDifferenceAsLong(long minuend, long subtrahend) {
        return field.getDifferenceAsLong(minuend, subtrahend);
    }

    @Override
    public int compareTo(DurationField other) {
        // Orders units by their length. Example: hours (3,600,000 ms) sort after minutes (60,000
        // ms).
        return Long.compare(getUnitMillis(), other.getUnitMillis());
    }
}
