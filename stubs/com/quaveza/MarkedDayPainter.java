// Stand-in for NCalendar (com.necer): its default day painter, re-packaged into com.quaveza.
package com.quaveza;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.Miui10Calendar;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws a day as its number over its lunar day (the lunar month on the first lunar day), circles the
 * selected day, and marks public holidays with 休 and their make-up working days with 班.
 */
public class MarkedDayPainter implements CalendarPainter {

    private static final int ACCENT = 0xFFE53935;
    private final Miui10Calendar calendar;
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<String> holidays = new HashSet<>();
    private final Set<String> workdays = new HashSet<>();

    public MarkedDayPainter(Miui10Calendar calendar) {
        this.calendar = calendar;
        float density = calendar.getResources().getDisplayMetrics().density;
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(17 * density);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(10 * density);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setTextSize(9 * density);
        circlePaint.setColor(ACCENT);
    }

    /** Sets the public holidays and the working days that make up for them, as yyyy-MM-dd. */
    public void setMarkedDays(List<String> holidayList, List<String> workdayList) {
        holidays.clear();
        holidays.addAll(holidayList);
        workdays.clear();
        workdays.addAll(workdayList);
        calendar.notifyCalendar();
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean currentMonth, boolean selected, boolean today) {
        float radius = Math.min(rect.width(), rect.height()) * 0.42f;
        if (selected) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, circlePaint);
        }
        int color = selected ? Color.WHITE : today ? ACCENT : Color.BLACK;
        int alpha = currentMonth ? 255 : 90;
        numberPaint.setColor(color);
        numberPaint.setAlpha(alpha);
        lunarPaint.setColor(selected ? Color.WHITE : Color.GRAY);
        lunarPaint.setAlpha(alpha);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY(), numberPaint);

        // Before Android 7.0 the converter returns empty names, so no lunar text is drawn.
        // NCalendar's own painter shows lunar dates on those versions too.
        LunarInfo lunar = LunarConverter.toLunar(date.toDate());
        String lunarText = lunar.day == 1 ? lunar.monthName : lunar.dayName;
        canvas.drawText(lunarText, rect.centerX(), rect.centerY() + lunarPaint.getTextSize() * 1.4f, lunarPaint);

        String key = date.toString("yyyy-MM-dd");
        String mark = holidays.contains(key) ? "休" : workdays.contains(key) ? "班" : null;
        if (mark != null) {
            markPaint.setColor(selected ? Color.WHITE : holidays.contains(key) ? ACCENT : Color.DKGRAY);
            markPaint.setAlpha(alpha);
            canvas.drawText(mark, rect.centerX() + radius * 0.75f, rect.centerY() - radius * 0.45f, markPaint);
        }
    }
}
