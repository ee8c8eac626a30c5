package com.quaveza;

/** A text result handed to a {@link ResultListener}. */
public class TextItem {
}
