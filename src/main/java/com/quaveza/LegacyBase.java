package com.quaveza;

/** Base of EmptyItemHolder. */
public class LegacyBase {
}
