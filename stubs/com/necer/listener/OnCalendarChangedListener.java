// Stand-in for NCalendar (com.necer), written from its callers.
package com.necer.listener;

import com.necer.calendar.Miui10Calendar;

import org.joda.time.LocalDate;

/** Told the selected date whenever it changes (and once for the first date). */
public interface OnCalendarChangedListener {
    void onCalendarChange(Miui10Calendar calendar, int year, int month, LocalDate localDate);
}
