/*
 * Equality and hash code follow the wrapped joda type, so separate wrappers of the same type, such
 * as two results of utc, are equal and act as one map key.
 */
package com.quaveza;

import org.joda.time.DurationFieldType;

/** A kind of duration (millis, years, centuries, ...): joda-time's DurationFieldType. */
public final class DurationType {
    public final DurationFieldType type;

    public DurationType(DurationFieldType type) {
        this.type = type;
    }

    public static DurationType utc() {
        return new DurationType(DurationFieldType.millis());
    }

    public String getName() {
        return type.getName();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DurationType && ((DurationType) obj).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
