package com.quaveza;

import java.lang.reflect.AccessibleObject;

/** Makes members accessible before Java 9: setAccessible is always allowed. */
public final class AccessibleEnabler extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        // Applied to whatever member is passed, whatever its modifiers.
        ao.setAccessible(true);
    }
}
