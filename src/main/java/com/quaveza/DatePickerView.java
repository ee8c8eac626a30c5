package com.quaveza;

/** A Gregorian date (and time) picker, built by {@link DatePickerBuilder}. */
public class DatePickerView extends CalendarPicker {

    public DatePickerView(DatePickerBuilder builder) {
        // All setup comes from the builder handed to the base picker.
        super(builder);
    }
}
