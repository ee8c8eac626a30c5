package com.quaveza;

/** The configuration ConfigLoader2 reads from its stored JSON; no member is read yet. */
public class ValueHolder {
}
