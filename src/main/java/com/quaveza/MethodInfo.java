package com.quaveza;

/** The signature of a method: what {@link BaseMethodInfo} knows of it plus its return type. */
public interface MethodInfo {
    /**
     * The return type as a raw Class; callers cast any use of it.
     */
    Class getReturnType();
}
