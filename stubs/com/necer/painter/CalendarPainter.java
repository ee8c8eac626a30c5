// Stand-in for NCalendar (com.necer), written from its callers.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

/** Draws the day cells of a calendar. */
public interface CalendarPainter {
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean currentMonth, boolean selected, boolean today);
}
