/*
 * Wraps another field and forwards every value, arithmetic and range call to it unchanged, so only
 * getType answers differently: it reports the type given at construction. roundFloor and
 * roundCeiling go through this class's own roundDown and roundUp, which then reach the delegate.
 */
package com.quaveza;

/** A field that passes everything to another field, under a field type of its own. */
public class DelegatingField extends DateTimeField2 {
    private final DateTimeField2 delegate;
    /**
     * This type is reported instead of the delegate's own; it never changes what get, set or add
     * compute.
     */
    private final CalendarUtil type;

    public DelegatingField(DateTimeField2 delegate, CalendarUtil type) {
        this.delegate = delegate;
        this.type = type;
    }

    public DateTimeField2 getDelegate() {
        return delegate;
    }

    @Override
    public CalendarUtil getType() {
        return type;
    }

    @Override
    public int get(long instant) {
        return delegate.get(instant);
    }

    @Override
    public long set(long instant, int value) {
        return delegate.set(instant, value);
    }

    @Override
    public long add(long instant, int value) {
        return delegate.add(instant, value);
    }

    @Override
    public long addLong(long instant, long value) {
        return delegate.addLong(instant, value);
    }

    @Override
    public long difference(long minuendInstant, long subtrahendInstant) {
        return delegate.difference(minuendInstant, subtrahendInstant);
    }

    @Override
    public int differenceInt(long minuendInstant, long subtrahendInstant) {
        return delegate.differenceInt(minuendInstant, subtrahendInstant);
    }

    @Override
    public int getMinimumValue() {
        return delegate.getMinimumValue();
    }

    @Override
    public int getMaximumValue() {
        return delegate.getMaximumValue();
    }

    @Override
    public DurationField getDurationField() {
        return delegate.getDurationField();
    }

    @Override
    public DurationField getRangeField() {
        return delegate.getRangeField();
    }

    @Override
    public boolean isLeap(long instant) {
        return delegate.isLeap(instant);
    }

    @Override
    public long roundFloor(long instant) {
        // Going through roundDown rather than straight to the delegate means a subclass that
        // overrides roundDown also changes roundFloor; roundCeiling follows roundUp the same way.
        return roundDown(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return roundUp(instant);
    }

    @Override
    public long roundDown(long instant) {
        return delegate.roundDown(instant);
    }

    @Override
    public long roundUp(long instant) {
        return delegate.roundUp(instant);
    }
}
