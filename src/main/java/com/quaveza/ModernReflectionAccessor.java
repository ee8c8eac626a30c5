package com.quaveza;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/** Makes members accessible on Java 9 and later, where the module system may refuse. */
public final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        try {
            // On Java 9 and later the module system may refuse this call.
            ao.setAccessible(true);
        } catch (SecurityException e) {
            // A refusal is thrown as Gson's JsonIOException naming the member, not as
            // SecurityException.
            throw new JsonIOException("Gson couldn't modify fields for " + ao, e);
        }
    }
}
