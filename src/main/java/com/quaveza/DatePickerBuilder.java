/*
 * Passes the context and the selection listener to CalendarPickerBuilder, and makes build return a
 * DatePickerView created from this builder.
 */
package com.quaveza;

import android.content.Context;

/** Sets up a {@link DatePickerView}. */
public class DatePickerBuilder extends CalendarPickerBuilder {

    public DatePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    @Override
    public DatePickerView build() {
        return new DatePickerView(this);
    }
}
