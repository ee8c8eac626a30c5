package com.quaveza;

/** Content that gives a path for fills and strokes to draw. */
public interface PathContent extends PathProvider {
}
