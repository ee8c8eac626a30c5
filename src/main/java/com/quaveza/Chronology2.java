package com.quaveza;

/** A chronology with year, week and indexed-period rules, as its computed fields ask them. */
public abstract class Chronology2 extends Chronology {
    /**
     * An estimate of one year's length in milliseconds, not the length of any given year.
     */
    public abstract long getAverageMillisPerYear();

    public abstract int getMinYear();

    public abstract int getMaxYear();

    public abstract long setYear(long instant, int year);

    public abstract int getWeekyear(long instant);

    public abstract int getWeeksInYear(int weekyear);

    public abstract int getWeekOfWeekyear(long instant);

    public abstract int getDayOfWeek(long instant);

    public abstract DateTimeField2 weekOfWeekyear();

    public abstract DateTimeField2 dayOfWeek();

    public abstract DurationField weeks();

    public abstract DurationField getDaysField();

    public abstract DurationField getDurationField();

    /** The index of the period the instant is in. */
    public abstract int getIndex(long instant);

    /** The first instant of the period with that index. */
    public abstract long getStart(int index);

    public abstract int getMinIndex();

    public abstract int getMaxIndex();

    public abstract boolean isValidIndex(int index);

    public abstract long addValue(long instant, int value);

    /** Whole periods between the instants. */
    public abstract long difference(long minuendInstant, long subtrahendInstant);
}
