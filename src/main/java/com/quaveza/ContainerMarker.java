package com.quaveza;

/** Marks a box that holds other boxes. */
public interface ContainerMarker {
}
