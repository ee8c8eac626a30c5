/*
 * Wraps a Gson JsonPrimitive and forwards its type tests and conversions. Equality and hashing
 * follow the wrapped value.
 */
package com.quaveza;

import com.google.gson.JsonPrimitive;

/** A JSON number, boolean or string (kept as Gson's JsonPrimitive, which is final). */
public final class PrimitiveValue extends AbstractKey {
    public final JsonPrimitive value;

    public PrimitiveValue(JsonPrimitive value) {
        this.value = value;
    }

    public boolean isNumber() {
        return value.isNumber();
    }

    public Number getAsNumber() {
        // Follows JsonPrimitive's conversion rules, so the getAs methods may convert between kinds
        // instead of failing.
        return value.getAsNumber();
    }

    public boolean isBoolean() {
        return value.isBoolean();
    }

    public boolean getAsBoolean() {
        return value.getAsBoolean();
    }

    public boolean isString() {
        return value.isString();
    }

    public String getAsString() {
        return value.getAsString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the wrapped primitives are equal by JsonPrimitive.equals, whichever wrapper
        // holds them.
        return obj == this || (obj instanceof PrimitiveValue && ((PrimitiveValue) obj).value.equals(value));
    }

    @Override
    public int hashCode() {
        // Uses the wrapped value's hash, the same object equals compares.
        return value.hashCode();
    }
}
