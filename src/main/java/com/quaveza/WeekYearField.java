package com.quaveza;

public final class WeekYearField extends DateTimeField {

    public final Chronology2 weekChronology;

    public WeekYearField(Chronology2 chronology) {
        super(CalendarUtil.weekyear(), chronology.getAverageMillisPerYear());
        weekChronology = chronology;
    }

    @Override
    public int get(long instant) {
        return weekChronology.getWeekyear(instant);
    }

    @Override
    public boolean isLeap(long instant) {
        int year = weekChronology.getWeekyear(instant);
        return weekChronology.getWeeksInYear(year) > 52;
    }

    @Override
    public long roundFloor(long instant) {
        long wwy = weekChronology.weekOfWeekyear().roundFloor(instant);
        int week = weekChronology.getWeekOfWeekyear(wwy);
        if (week > 1) {
            wwy -= ((long) (week - 1) * 604800000L);
        }
        return wwy;
    }

    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public long add(long instant, int wwyears) {
        if (wwyears == 0) {
            return instant;
        }
        int thisWeYear = get(instant);
        int newWeYear = thisWeYear + wwyears;
        return set(instant, newWeYear);
    }

    @Override
    public long addDuration(long instant, long wwyears) {
        return add(instant, DurationMath.safeToInt(wwyears));
    }

    @Override
    public long set(long instant, int weyear) {
        DurationMath.verifyValueBounds(this, Math.abs(weyear), weekChronology.getMinYear(), weekChronology.getMaxYear());
        
        int thisWeYear = get(instant);
        if (thisWeYear == weyear) {
            return instant;
        }
        int dayOfWeek = weekChronology.getDayOfWeek(instant);

        // Get the year week amount of the current year.
        int year = thisWeYear;
        int wweeks = weekChronology.getWeeksInYear(year);
        // Get the year week count of the proposed year
        int proposedwwyWeeks = weekChronology.getWeeksInYear(weyear);
        if (proposedwwyWeeks < wweeks) {
            // If they do not match, choose the smaller of the two
            wweeks = proposedwwyWeeks;
        }
        // Get the current week
        int week = weekChronology.getWeekOfWeekyear(instant);
        if (week <= wweeks) {
            // Keep the current week if it fits into the target weekyear
            wweeks = week;
        }
        // Move to the target year
        instant = weekChronology.setYear(instant, weyear);

        int wks = get(instant);
        if (wks < weyear) {
            // If the week is less than the year's week then add a
            // week's worth of milli-seconds to the result
            instant += 604800000L;
        } else if (wks > weyear) {
            // If the week is greater than the years week then subtract a
            // week's worth of milli-seconds to the result
            instant -= 604800000L;
        }
        instant += (wweeks - weekChronology.getWeekOfWeekyear(instant)) * 604800000L;
        // Restore the original day of the week
        return weekChronology.dayOfWeek().set(instant, dayOfWeek);
    }

    @Override
    public int getMinimumValue() {
        return weekChronology.getMinYear();
    }

    @Override
    public int getMaximumValue() {
        return weekChronology.getMaxYear();
    }

    @Override
    public DurationField getRangeDurationField() {
        return weekChronology.weeks();
    }

    @Override
    public DurationField getLeapDurationField() {
        return null;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public long getDifference(long minuendInstant, long subtrahendInstant) {
        if (minuendInstant < subtrahendInstant) {
            return -getIntDifference(subtrahendInstant, minuendInstant);
        }
        int minuendWeyear = get(minuendInstant);
        int subtrahendWeyear = get(subtrahendInstant);

        long minuendRem = remainder(minuendInstant);
        long subtrahendRem = remainder(subtrahendInstant);

        // A remainder in week 53 is moved back a week when the minuend weekyear has only 52 weeks
        if (subtrahendRem >= 31449600000L) {
            if (weekChronology.getWeeksInYear(minuendWeyear) <= 52) {
                subtrahendRem -= 604800000L;
            }
        }

        int difference = minuendWeyear - subtrahendWeyear;
        if (minuendRem < subtrahendRem) {
            // If the minuend is before the subtrahend, remove one year from
            // the difference
            difference--;
        }
        return difference;
    }
}
