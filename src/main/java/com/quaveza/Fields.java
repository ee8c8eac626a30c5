package com.quaveza;

/** The fields a {@link BaseChronology} assembles: the year, and the century fields built on it. */
public class Fields {
    public DateTimeField2 year;
    public DateTimeField2 centuryDivided;
    public DurationField centuryRange;
    public DateTimeField2 yearOfCentury;
    public DateTimeField2 yearOfEra;

    /** The assembled field of that type, or null. */
    public DateTimeField2 get(CalendarUtil type) {
        // Compares by identity, so only the shared instances from CalendarUtil match.
        if (type == CalendarUtil.year()) {
            return year;
        } else if (type == CalendarUtil.getYearsDuration()) {
            return centuryDivided;
        } else if (type == CalendarUtil.getYearOfCenturyField()) {
            return yearOfCentury;
        } else if (type == CalendarUtil.getEraField()) {
            return yearOfEra;
        }
        // centuryRange is a DurationField and is never returned here.
        return null;
    }
}
