/*
 * Defines the abstract contract of a date-time field: reading, setting, adding and taking
 * differences at an instant, plus value bounds, unit and range. It derives all rounding from
 * roundFloor. The ceiling is the instant itself when it lies on a boundary, otherwise the floor of
 * one unit past the floor. The half modes pick whichever of the two boundaries is nearer. The
 * SizeUnitTable methods present the field as a table: the value is the index, the size of the
 * bounds is the count, the type's name is the name, and leap instants have level 1.
 */
package com.quaveza;

import java.util.Locale;

/** A date-time field of a {@link Chronology} (year, year of century, ...): its value at an instant and arithmetic on it. */
public abstract class DateTimeField2 implements SizeUnitTable {
    public abstract CalendarUtil getType();

    public abstract int get(long instant);

    public abstract long set(long instant, int value);

    public abstract long add(long instant, int value);

    public abstract long addLong(long instant, long value);

    public abstract long difference(long minuendInstant, long subtrahendInstant);

    public abstract int differenceInt(long minuendInstant, long subtrahendInstant);

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    /** The unit the field counts in; null when it has none of its own. */
    public abstract DurationField getDurationField();

    /** The unit within which the field's values repeat; null when unbounded. */
    public abstract DurationField getRangeField();

    public abstract long roundFloor(long instant);

    public boolean isSupported() {
        return true;
    }

    public boolean isLeap(long instant) {
        return false;
    }

    public CalendarUtil getUtil() {
        return getType();
    }

    public long roundDown(long instant) {
        return roundFloor(instant);
    }

    public long roundUp(long instant) {
        return roundCeiling(instant);
    }

    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        // For a day field, 10:00 has floor midnight, so one day is added and floored again, giving
        // the next midnight.
        return floor == instant ? instant : roundFloor(add(floor, 1));
    }

    public long roundHalfFloor(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        // A tie goes to the floor, because <= favours it when the instant is exactly halfway.
        return instant - floor <= ceiling - instant ? floor : ceiling;
    }

    public long roundHalfCeiling(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        // A tie goes to the ceiling here.
        return ceiling - instant <= instant - floor ? ceiling : floor;
    }

    public long roundHalfEven(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        long toFloor = instant - floor;
        long toCeiling = ceiling - instant;
        if (toFloor != toCeiling) {
            return toFloor < toCeiling ? floor : ceiling;
        }
        // On a tie, the boundary whose field value is even wins. For a year field halfway through
        // 2023, the ceiling reads 2024, which is even, so the ceiling is returned.
        return (get(ceiling) & 1) == 0 ? ceiling : floor;
    }

    @Override
    public int indexOf(long instant) {
        return get(instant);
    }

    @Override
    public int count() {
        // The count includes both bounds: 1 to 12 gives 12.
        return getMaximumValue() - getMinimumValue() + 1;
    }

    @Override
    public String name() {
        return getType().getName();
    }

    @Override
    public int indexOf(Locale locale) {
        // The wider digit count of the two bounds: 1 to 12 gives 2, and -99 to 5 gives 3, since
        // the minus sign counts.
        return Math.max(Integer.toString(getMinimumValue()).length(), Integer.toString(getMaximumValue()).length());
    }

    @Override
    public CalendarUtil category() {
        return getType();
    }

    @Override
    public int level(long instant) {
        return isLeap(instant) ? 1 : 0;
    }

    @Override
    public int code(long instant) {
        // Zero-based position: with bounds 1 to 12, value 3 gives 2.
        return get(instant) - getMinimumValue();
    }

    @Override
    public int group() {
        return getMinimumValue();
    }

    @Override
    public String format(long instant, Locale locale) {
        // The plain decimal value, the same for every locale.
        return Integer.toString(get(instant));
    }

    @Override
    public String formatShort(long instant, Locale locale) {
        return format(instant, locale);
    }
}
