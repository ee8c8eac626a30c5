package com.quaveza;

/** One page a PageProvider hands out. */
public interface Page {
}
