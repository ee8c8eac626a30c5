package com.quaveza;

/** Base of BaseBean. */
public class PlaceholderBase {
}
