package com.quaveza;

import java.util.Locale;

/** What a field tells of its value at an instant: value, name, kind, leap amount and text. */
public interface SizeUnitTable {
    /** The field's value at the instant. */
    int indexOf(long instant);

    /** The number of values the field has. */
    int count();

    String name();

    /** The longest text of a value in the locale. */
    int indexOf(Locale locale);

    CalendarUtil category();

    /** 1 when the instant is in a leap period of the field, else 0. */
    int level(long instant);

    /** The value's position from the field's minimum. */
    int code(long instant);

    /** The field's minimum value. */
    int group();

    /**
     * The field's value at the instant as text in the locale.
     */
    String format(long instant, Locale locale);

    /**
     * Like format, in a shorter form.
     */
    String formatShort(long instant, Locale locale);
}
