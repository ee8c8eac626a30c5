/*
 * Represents a JSON object whose members keep insertion order. Equality and hash code depend only
 * on the members, and map equality ignores their order.
 */
package com.quaveza;

import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object: its members by name, in order. */
public final class ObjectKey extends AbstractKey {
    public final Map<String, AbstractKey> members = new LinkedHashMap<>();

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ObjectKey && ((ObjectKey) obj).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
