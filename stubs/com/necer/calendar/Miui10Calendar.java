// Stand-in for NCalendar (com.necer), written from its callers.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.quaveza.MarkedDayPainter;

import org.joda.time.LocalDate;

/**
 * A month calendar: six weeks from Sunday to Saturday. A tap selects a day, a horizontal fling
 * turns the month; each change of the selected day is reported to the listener.
 */
public class Miui10Calendar extends View {

    /**
     * This stub is one View that draws a fixed grid of six weeks, and a fling only moves the
     * selection by a month. NCalendar's Miui10Calendar is a layout that pages through months and
     * can fold down to a single week.
     */
    private static final int ROWS = 6;
    private final CalendarPainter painter;
    private final GestureDetector gestures;
    private final RectF cell = new RectF();
    private final int rowHeight;
    private LocalDate selected = new LocalDate();
    private LocalDate month = selected.withDayOfMonth(1);
    private boolean monthStretchEnable;
    private OnCalendarChangedListener listener;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = Math.round(52 * getResources().getDisplayMetrics().density);
        // The painter is fixed to MarkedDayPainter when the view is built. NCalendar lets a caller
        // swap it with setCalendarPainter.
        painter = new MarkedDayPainter(this);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    select(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    LocalDate target = selected.plusMonths(velocityX < 0 ? 1 : -1);
                    select(target);
                    return true;
                }
                return false;
            }
        });
    }

    /** Goes back to today. */
    public void toToday() {
        select(new LocalDate());
    }

    /** With stretching on, the weeks share the whole height the view is given. */
    public void setMonthStretchEnable(boolean enable) {
        monthStretchEnable = enable;
        requestLayout();
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    /** Sets the listener and reports the current date to it. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(this::notifyListener);
    }

    /** Selects a date given as yyyy-MM-dd. */
    public void jumpDate(String date) {
        select(LocalDate.parse(date));
    }

    /** Redraws the days, e.g. after the painter's marks changed. */
    public void notifyCalendar() {
        invalidate();
    }

    private void select(LocalDate day) {
        selected = day;
        month = day.withDayOfMonth(1);
        invalidate();
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected);
        }
    }

    /** The Sunday on or before the first day of the shown month. */
    private LocalDate firstShownDay() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    private LocalDate dayAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / (getHeight() / (float) ROWS));
        if (column < 0 || column > 6 || row < 0 || row >= ROWS) {
            return null;
        }
        return firstShownDay().plusDays(row * 7 + column);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = ROWS * rowHeight;
        if (monthStretchEnable && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        LocalDate today = new LocalDate();
        LocalDate day = firstShownDay();
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < 7; column++) {
                cell.set(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
                painter.onDrawDay(canvas, cell, day, day.getMonthOfYear() == month.getMonthOfYear(),
                        day.equals(selected), day.equals(today));
                day = day.plusDays(1);
            }
        }
    }
}
