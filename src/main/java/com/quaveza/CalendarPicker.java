/*
 * Builds a wheel picker for date and time entirely in code from a CalendarPickerBuilder's
 * settings. It shows either inside a Dialog or as a dimmed overlay added to the activity's content
 * view. The single Calendar current holds the picked value: each wheel change goes through
 * onWheelChanged, which reads the visible wheels back into current and clamps it to the builder's
 * start and end dates. fillWheels then rebuilds every wheel's entries and selection from current.
 * In lunar mode only the year, month and day wheels use LunarConverter values.
 */
package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date (and time) picker of wheels shown over the bottom of an activity or in a dialog. The day can be
 * picked in the Gregorian or in the lunar calendar; either way the picked day comes back as a Date.
 */
public class CalendarPicker {

    /** Told when the picker closes. */
    public interface OnDismissListener {
        void onDismiss(Object picker);
    }

    /**
     * Indexes into wheels and builder.type; the same numbers index builder.labels through label().
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;
    private final CalendarPickerBuilder builder;
    private final Calendar current = Calendar.getInstance();
    /**
     * One slot per field; a slot stays null when builder.type hides that field, and every reader
     * checks for null.
     */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final FrameLayout rootView;
    private final LinearLayout container;
    private Dialog dialog;
    private boolean lunar;
    private OnDismissListener dismissListener;

    public CalendarPicker(CalendarPickerBuilder builder) {
        this.builder = builder;
        // Copies the builder's date by value so edits to current never touch it, then clamps it
        // before anything is shown.
        current.setTime(builder.date.getTime());
        clampToRange();
        rootView = new FrameLayout(builder.context);
        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(builder.bgColor);
        container.setClickable(true);
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        ViewGroup wheelsParent;
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, container, false);
            container.addView(custom);
            View slot = custom.findViewById(R.id.mirror_picker_wheels);
            // A custom layout without a ViewGroup whose id is mirror_picker_wheels gets the wheels
            // appended to the panel itself.
            wheelsParent = slot instanceof ViewGroup ? (ViewGroup) slot : container;
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else {
            container.addView(createTitleBar());
            wheelsParent = container;
        }
        LinearLayout row = new LinearLayout(builder.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            // builder.type may be shorter than six; missing entries count as hidden.
            if (i < builder.type.length && builder.type[i]) {
                NumberPicker wheel = new NumberPicker(builder.context);
                // Blocking descendant focus stops the wheel's inner text field from taking focus
                // and opening the keyboard.
                wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // NumberPicker.setTextColor exists only from API 29, so older devices keep the
                // theme's color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    wheel.setTextColor(builder.textColorOut);
                }
                wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
                wheels[i] = wheel;
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        wheelsParent.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        fillWheels();

        if (builder.dialog) {
            dialog = new Dialog(builder.context);
            dialog.setContentView(rootView);
            dialog.setCancelable(builder.cancelable);
            dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
            // In dialog mode the listener fires on any dismissal of the dialog, including the back
            // key and outside taps.
            dialog.setOnDismissListener(d -> notifyDismiss());
        } else {
            // Overlay mode uses a translucent black backdrop; because the panel is clickable, taps
            // inside the panel never reach this backdrop listener.
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (builder.outSideCancelable) {
                    dismiss();
                }
            });
        }
    }

    public void show() {
        // Guards against adding rootView to a second parent, which addView would reject.
        if (isShowing()) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            // Overlay mode needs the builder's context to be an Activity, otherwise this cast
            // fails.
            ViewGroup content = ((Activity) builder.context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            // Only the overlay path notifies here; the dialog path notifies through its own
            // dismiss listener, so each close is reported once.
            notifyDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Hands the date on the wheels to the select listener. */
    public void returnData() {
        if (builder.selectListener != null) {
            // Passes null as the view, unlike the submit button, which passes itself.
            builder.selectListener.onTimeSelect(current.getTime(), null);
        }
    }

    /** Switches the wheels between the lunar and the Gregorian calendar, keeping the day. */
    public void setLunarCalendar(boolean lunar) {
        // Below API 24 a request for lunar mode is ignored and the Gregorian wheels stay.
        this.lunar = lunar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        fillWheels();
    }

    /** The dialog the picker shows in, or null when it shows over the activity. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The panel holding the picker's views. */
    public ViewGroup getDialogContainer() {
        return container;
    }

    private View createTitleBar() {
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        // 16dp in pixels, e.g. 32 px at density 2.0; the vertical padding is half of that.
        int padding = Math.round(16 * builder.context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(builder.context);
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(builder.cancelColor);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.cancelTextSize);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(builder.context);
        submit.setText(android.R.string.ok);
        submit.setTextColor(builder.submitColor);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.submitTextSize);
        submit.setPadding(padding, padding / 2, padding, padding / 2);
        submit.setOnClickListener(v -> {
            if (builder.selectListener != null) {
                builder.selectListener.onTimeSelect(current.getTime(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        // A weight-1 spacer pushes cancel to the left edge and submit to the right.
        bar.addView(new View(builder.context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        return bar;
    }

    private void notifyDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    /** Reads the wheels into the current date and refills them (month lengths change). */
    private void onWheelChanged() {
        if (lunar) {
            LunarInfo shown = LunarConverter.toLunar(current.getTime());
            // The year is the wheel's offset from startDate's year, e.g. start 1950 and wheel
            // value 40 give lunar year 1990.
            int year = wheels[YEAR] != null ? builder.startDate.get(Calendar.YEAR) + wheels[YEAR].getValue() : shown.year;
            // The list is built for the year currently shown, the same list fillWheels gave the
            // month wheel, so the wheel index maps onto it.
            List<int[]> months = lunarMonthsOf(shown.year);
            int[] month = wheels[MONTH] != null ? months.get(Math.min(wheels[MONTH].getValue(), months.size() - 1))
                    : new int[]{shown.month, shown.leapMonth ? 1 : 0};
            // A leap entry is kept only if the picked year has that leap month; otherwise it falls
            // back to the ordinary month with the same number.
            if (month[1] == 1 && LunarConverter.leapMonth(year) != month[0]) {
                month = new int[]{month[0], 0};
            }
            int days = LunarConverter.monthDays(year, month[0], month[1] == 1);
            // The day is capped at the month's length, e.g. day 30 in a 29-day lunar month becomes
            // 29.
            int day = wheels[DAY] != null ? Math.min(wheels[DAY].getValue() + 1, days) : Math.min(shown.day, days);
            Date solar = LunarConverter.toSolar(year, month[0], day, month[1] == 1);
            // A null conversion leaves current unchanged; only the date part is taken, and the
            // time fields are set below from their own wheels.
            if (solar != null) {
                Calendar picked = Calendar.getInstance();
                picked.setTime(solar);
                current.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            if (wheels[YEAR] != null) {
                // Setting day 1 first stops a lenient rollover, e.g. moving January 31 to February
                // would otherwise land in March; the day wheel restores the day just after.
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(Calendar.YEAR, builder.startDate.get(Calendar.YEAR) + wheels[YEAR].getValue());
            }
            if (wheels[MONTH] != null) {
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(Calendar.MONTH, wheels[MONTH].getValue());
            }
            if (wheels[DAY] != null) {
                // The day wheel still holds the old month's range, so its value is capped at the
                // new month's length, e.g. 31 becomes 28 in a common-year February.
                current.set(Calendar.DAY_OF_MONTH, Math.min(wheels[DAY].getValue() + 1,
                        current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        if (wheels[HOUR] != null) {
            current.set(Calendar.HOUR_OF_DAY, wheels[HOUR].getValue());
        }
        if (wheels[MINUTE] != null) {
            current.set(Calendar.MINUTE, wheels[MINUTE].getValue());
        }
        if (wheels[SECOND] != null) {
            current.set(Calendar.SECOND, wheels[SECOND].getValue());
        }
        // Clamping before refilling keeps the wheels from ever showing a date outside start and
        // end.
        clampToRange();
        // Refilling is needed because the number of days, and in lunar mode the month list, depend
        // on the newly picked year and month.
        fillWheels();
        if (builder.dateChangedListener != null) {
            builder.dateChangedListener.onDateChanged(current.getTime());
        }
    }

    private void fillWheels() {
        int firstYear = builder.startDate.get(Calendar.YEAR);
        int lastYear = builder.endDate.get(Calendar.YEAR);
        // There is one entry per year from start to end inclusive, e.g. 1950 to 2050 gives 101
        // entries, and wheel value 0 is the start year.
        String[] years = new String[lastYear - firstYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = label(String.valueOf(firstYear + i), 0);
        }
        if (lunar) {
            LunarInfo shown = LunarConverter.toLunar(current.getTime());
            List<int[]> lunarMonths = lunarMonthsOf(shown.year);
            String[] months = new String[lunarMonths.size()];
            int monthIndex = 0;
            for (int i = 0; i < months.length; i++) {
                int[] month = lunarMonths.get(i);
                // Each month's name comes from converting its first day to solar and back, so leap
                // months get the converter's own name.
                months[i] = label(LunarConverter.toLunar(LunarConverter.toSolar(shown.year, month[0], 1, month[1] == 1)).monthName, 1);
                // Both the number and the leap flag must match, since a leap month repeats the
                // number of the month before it.
                if (month[0] == shown.month && (month[1] == 1) == shown.leapMonth) {
                    monthIndex = i;
                }
            }
            String[] days = new String[LunarConverter.monthDays(shown.year, shown.month, shown.leapMonth)];
            for (int i = 0; i < days.length; i++) {
                days[i] = label(LunarConverter.dayName(i + 1), 2);
            }
            fill(wheels[YEAR], years, shown.year - firstYear);
            fill(wheels[MONTH], months, monthIndex);
            fill(wheels[DAY], days, shown.day - 1);
        } else {
            String[] months = new String[12];
            for (int i = 0; i < 12; i++) {
                months[i] = label(String.valueOf(i + 1), 1);
            }
            String[] days = new String[current.getActualMaximum(Calendar.DAY_OF_MONTH)];
            for (int i = 0; i < days.length; i++) {
                days[i] = label(String.valueOf(i + 1), 2);
            }
            fill(wheels[YEAR], years, current.get(Calendar.YEAR) - firstYear);
            // Calendar.MONTH is zero-based, so it indexes the month entries directly: March is 2.
            fill(wheels[MONTH], months, current.get(Calendar.MONTH));
            fill(wheels[DAY], days, current.get(Calendar.DAY_OF_MONTH) - 1);
        }
        fill(wheels[HOUR], numbers(24, 3), current.get(Calendar.HOUR_OF_DAY));
        fill(wheels[MINUTE], numbers(60, 4), current.get(Calendar.MINUTE));
        fill(wheels[SECOND], numbers(60, 5), current.get(Calendar.SECOND));
    }

    /** The months of a lunar year as {month, 1 if leap}, in order. */
    private List<int[]> lunarMonthsOf(int year) {
        List<int[]> months = new ArrayList<>();
        int leap = LunarConverter.leapMonth(year);
        for (int month = 1; month <= 12; month++) {
            months.add(new int[]{month, 0});
            // The leap month follows the ordinary month with the same number, e.g. leap month 4
            // gives 13 entries with {4, 1} at index 4.
            if (month == leap) {
                months.add(new int[]{month, 1});
            }
        }
        return months;
    }

    private String[] numbers(int count, int wheel) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            // Two-digit labels, e.g. 7 becomes "07".
            values[i] = label(String.format("%02d", i), wheel);
        }
        return values;
    }

    private String label(String value, int wheel) {
        String label = builder.labels[wheel];
        // A unit is appended to each value only when centerLabel is set and that wheel's label is
        // not null.
        return builder.centerLabel && label != null ? value + label : value;
    }

    private void fill(NumberPicker wheel, String[] values, int selected) {
        if (wheel == null) {
            return;
        }
        // Clearing the displayed values first lets the range change without the old, possibly
        // shorter array being read against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // The selection is clamped into range; setValue does not call the change listener, so
        // filling never re-enters onWheelChanged.
        wheel.setValue(Math.max(0, Math.min(values.length - 1, selected)));
        wheel.setWrapSelectorWheel(builder.cyclic);
    }

    private void clampToRange() {
        // Only the instant is compared; a date before the start becomes exactly startDate, time
        // fields included.
        if (current.before(builder.startDate)) {
            current.setTime(builder.startDate.getTime());
        } else if (current.after(builder.endDate)) {
            current.setTime(builder.endDate.getTime());
        }
    }
}
