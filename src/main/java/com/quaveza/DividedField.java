package com.quaveza;

public class DividedField extends DelegatingField {
    public final DurationField rangeField;
    public final DurationField durationField;
    public final int divisor;
    public final int minValue;
    public final int maxValue;

    public DividedField(DateTimeField2 delegate, CalendarUtil calendar, int divisor) {
        this(delegate, delegate.getDurationField(), calendar, divisor);
    }

    @Override // com.quaveza.DelegatingField
    public int get(long instant) {
        int value = getDelegate().get(instant);
        return value >= 0 ? value / this.divisor : ((value + 1) / this.divisor) - 1;
    }

    @Override // com.quaveza.DelegatingField
    public DurationField getDurationField() {
        DurationField durationField = this.durationField;
        return durationField != null ? durationField : super.getDurationField();
    }

    @Override // com.quaveza.DelegatingField
    public long roundDown(long instant) {
        DateTimeField2 delegate = getDelegate();
        return delegate.roundDown(delegate.set(instant, get(instant) * this.divisor));
    }

    @Override // com.quaveza.DelegatingField
    public long difference(long minuendInstant, long subtrahendInstant) {
        return getDelegate().difference(minuendInstant, subtrahendInstant) / this.divisor;
    }

    @Override // com.quaveza.DelegatingField
    public int differenceInt(long minuendInstant, long subtrahendInstant) {
        return getDelegate().differenceInt(minuendInstant, subtrahendInstant) / this.divisor;
    }

    @Override // com.quaveza.DelegatingField
    public int getMinimumValue() {
        return this.minValue;
    }

    @Override // com.quaveza.DelegatingField
    public long roundUp(long instant) {
        long floor = roundDown(instant);
        return floor != instant ? add(floor, 1) : instant;
    }

    public DividedField(DateTimeField2 delegate, DurationField durationField2, CalendarUtil calendar, int divisor) {
        super(delegate, calendar);
        if (divisor < 2) {
            throw new IllegalArgumentException(StringDecoder.resolve(""));
        }
        DurationField delegateDuration = delegate.getRangeField();
        if (delegateDuration == null) {
            this.rangeField = null;
        } else {
            this.rangeField = new ScaledDurationField2(delegateDuration, calendar.getRangeDuration(), divisor);
        }
        this.durationField = durationField2;
        this.divisor = divisor;
        int minValue = delegate.getMinimumValue();
        int min = minValue >= 0 ? minValue / divisor : ((minValue + 1) / divisor) - 1;
        int maxValue = delegate.getMaximumValue();
        int max = maxValue >= 0 ? maxValue / divisor : ((maxValue + 1) / divisor) - 1;
        this.minValue = min;
        this.maxValue = max;
    }

    @Override // com.quaveza.DelegatingField
    public int getMaximumValue() {
        return this.maxValue;
    }

    @Override // com.quaveza.DelegatingField
    public long set(long instant, int value) {
        DurationMath.verifyValueBounds(this, value, this.minValue, this.maxValue);
        int remainder = wrap(getDelegate().get(instant));
        return getDelegate().set(instant, (value * this.divisor) + remainder);
    }

    @Override // com.quaveza.DelegatingField
    public long add(long instant, int value) {
        return getDelegate().add(instant, value * this.divisor);
    }

    @Override // com.quaveza.DelegatingField
    public long addLong(long instant, long value) {
        return getDelegate().addLong(instant, value * this.divisor);
    }

    @Override // com.quaveza.DelegatingField
    public DurationField getRangeField() {
        return this.rangeField;
    }

    public final int wrap(int value) {
        return value >= 0 ? value % this.divisor : (this.divisor - 1) + ((value + 1) % this.divisor);
    }
}
