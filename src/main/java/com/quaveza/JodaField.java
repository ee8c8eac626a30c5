/*
 * Adapts a joda-time DateTimeField to this code's DateTimeField2. Each query and each arithmetic
 * call is passed on to the joda field, which is paired with the CalendarUtil type given to the
 * constructor. The duration field and range field are wrapped as JodaDuration objects on every
 * call.
 */
package com.quaveza;

/** A field computed by joda-time's field of the same kind. */
public class JodaField extends DateTimeField2 {
    private final CalendarUtil type;
    private final org.joda.time.DateTimeField field;

    public JodaField(CalendarUtil type, org.joda.time.DateTimeField field) {
        this.type = type;
        this.field = field;
    }

    @Override
    public CalendarUtil getType() {
        return type;
    }

    @Override
    public int get(long instant) {
        return field.get(instant);
    }

    @Override
    public long set(long instant, int value) {
        return field.set(instant, value);
    }

    @Override
    public long add(long instant, int value) {
        return field.add(instant, value);
    }

    @Override
    public long addLong(long instant, long value) {
        // The long overload of joda's add keeps large amounts from being narrowed to an int.
        return field.add(instant, value);
    }

    @Override
    public long difference(long minuendInstant, long subtrahendInstant) {
        // The long count comes from getDifferenceAsLong. differenceInt uses getDifference instead,
        // which fails when the count does not fit in an int.
        return field.getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    @Override
    public int differenceInt(long minuendInstant, long subtrahendInstant) {
        return field.getDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public int getMinimumValue() {
        return field.getMinimumValue();
    }

    @Override
    public int getMaximumValue() {
        return field.getMaximumValue();
    }

    @Override
    public DurationField getDurationField() {
        // Returns null when joda has no duration field, because JodaDuration.of maps null to null.
        return JodaDuration.of(field.getDurationField());
    }

    @Override
    public DurationField getRangeField() {
        return JodaDuration.of(field.getRangeDurationField());
    }

    @Override
    public long roundFloor(long instant) {
        return field.roundFloor(instant);
    }

    @Override
    public boolean isLeap(long instant) {
        return field.isLeap(instant);
    }

    @Override
    public String format(long instant, java.util.Locale locale) {
        // The text depends on the locale; for example, a month field gives the name of the month.
        return field.getAsText(instant, locale);
    }

    @Override
    public String formatShort(long instant, java.util.Locale locale) {
        return field.getAsShortText(instant, locale);
    }
}
