package com.quaveza;

/** The article feed screen, as seen by its presenter. */
public interface MarkerCallback {
}
