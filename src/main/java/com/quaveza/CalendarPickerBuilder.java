package com.quaveza;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/** Sets up a {@link CalendarPicker}: a date (and time) picker of wheels, Gregorian or lunar. */
public class CalendarPickerBuilder {

    /** Told the picked date when the picker is confirmed. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Fills in a custom layout once it is inflated. */
    public interface CustomListener {
        void customLayout(View v);
    }

    /** Told the date whenever a wheel turns. */
    public interface OnDateChangedListener {
        void onDateChanged(Date date);
    }

    final Context context;
    final OnTimeSelectListener selectListener;
    int layoutRes;
    CustomListener customListener;
    OnDateChangedListener dateChangedListener;
    /**
     * Wheel flags in the order year, month, day, hour, minute, second; by default only the date
     * wheels show.
     */
    boolean[] type = {true, true, true, false, false, false};
    /**
     * One label per wheel, in the same order as type; empty by default.
     */
    String[] labels = {"", "", "", "", "", ""};
    boolean dialog;
    boolean cancelable = true;
    boolean outSideCancelable = true;
    boolean cyclic;
    boolean centerLabel = true;
    int bgColor = Color.WHITE;
    int titleBgColor = 0xFFF5F5F5;
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int textColorOut = 0xFFA8A8A8;
    int submitTextSize = 17;
    int cancelTextSize = 17;
    /**
     * The first date defaults to the moment the builder is made.
     */
    Calendar date = Calendar.getInstance();
    Calendar startDate;
    Calendar endDate;

    public CalendarPickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
        // Default range is 1 January 1901 to 31 December 2099. set(year, month, day) keeps the
        // time of day taken at construction.
        startDate = Calendar.getInstance();
        startDate.set(1901, Calendar.JANUARY, 1);
        endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);
    }

    /** Uses this layout instead of the title bar; it may hold a view with id mirror_picker_wheels for the wheels. */
    public CalendarPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public CalendarPickerBuilder setOnDateChangedListener(OnDateChangedListener listener) {
        this.dateChangedListener = listener;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public CalendarPickerBuilder setType(boolean[] type) {
        // The array is kept by reference, so later changes by the caller reach the picker. It is
        // read in the same year-to-second order.
        this.type = type;
        return this;
    }

    /** Shows the picker in a dialog instead of over the bottom of the activity. */
    public CalendarPickerBuilder setDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public CalendarPickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public CalendarPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** Whether the back key closes the picker's dialog. */
    public CalendarPickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CalendarPickerBuilder setYearLabel(String label) {
        // Writes into whatever labels array is current, so after setLabels this changes the new
        // array.
        labels[0] = label;
        return this;
    }

    public CalendarPickerBuilder setMonthLabel(String label) {
        labels[1] = label;
        return this;
    }

    /** Labels of the year, month, day, hour, minute and second wheels. */
    public CalendarPickerBuilder setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        // Replaces all six labels at once, in wheel order.
        labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    /** Whether the labels follow each value on the wheels. */
    public CalendarPickerBuilder setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** Whether the wheels wrap around. */
    public CalendarPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public CalendarPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public CalendarPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Text size of the confirm button, in sp. */
    public CalendarPickerBuilder setSubmitTextSize(int size) {
        submitTextSize = size;
        return this;
    }

    /** Text size of the cancel button, in sp. */
    public CalendarPickerBuilder setCancelTextSize(int size) {
        cancelTextSize = size;
        return this;
    }

    public CalendarPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    /** Text colour of the wheels' values (Android 10+). */
    public CalendarPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    /** The date shown first. */
    public CalendarPickerBuilder setDate(Calendar date) {
        // Kept by reference, not copied; the caller's Calendar is the one the picker reads.
        this.date = date;
        return this;
    }

    public CalendarPickerBuilder setRangeDate(Calendar start, Calendar end) {
        // Both ends are stored as given and overwrite the 1901 to 2099 default.
        startDate = start;
        endDate = end;
        return this;
    }

    public CalendarPicker build() {
        // The picker is handed this builder itself and reads its fields from it.
        return new CalendarPicker(this);
    }
}
