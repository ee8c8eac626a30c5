package com.quaveza;

/** A field that passes everything to another field, keeping its type; subclasses change some values. */
public class BaseField extends DelegatingField {
    public BaseField(DateTimeField2 field) {
        // Keeps the wrapped field's type; subclasses override only the values they change.
        super(field, field.getType());
    }

    /** The wrapped field's largest value. */
    public int getUpperBound() {
        return getDelegate().getMaximumValue();
    }
}
