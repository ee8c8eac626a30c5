package com.quaveza;

public interface Marker {
    /** Where a traced call is made. */
    interface StaticPoint {
    }
}
