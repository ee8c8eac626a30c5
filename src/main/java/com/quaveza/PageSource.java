package com.quaveza;

/** Where a PageProvider's pages come from. */
public interface PageSource {
}
