package com.quaveza;

public final class SkipValueField extends BaseField {
    public static final long serialVersionUID = -8869148464118507846L;
    public final int skipValue;

    public final Chronology wrapped;
    public transient int minValue;

    public SkipValueField(Chronology wrapped, DateTimeField2 field) {
        this(wrapped, field, 0);
    }

    private Object readResolve() {
        return this.getType().getField(wrapped);
    }

    @Override
    public int get(long instant) {
        int value = super.get(instant);
        if (value <= skipValue) {
            value--;
        }
        return value;
    }
    @Override
    public long set(long instant, int value) {
        DurationMath.verifyValueBounds(this, value, this.minValue, this.getUpperBound());
        if (value <= skipValue) {
            if (value == skipValue) {
                throw new ValueRangeException(CalendarUtil.fieldType(),
                        value, null, null);
            }
            value++;
        }
        return super.set(instant, value);
    }
    @Override
    public int getMinimumValue() {
        return minValue;
    }

    public SkipValueField(Chronology wrapped, DateTimeField2 field, int skipValue) {
        super(field);
        this.wrapped = wrapped;

        int min = super.getMinimumValue();
        if (min < skipValue) {
            this.minValue = min - 1;
        } else if (min == skipValue) {
            this.minValue = skipValue + 1;
        } else {
            this.minValue = min;
        }
        this.skipValue = skipValue;
    }

}
