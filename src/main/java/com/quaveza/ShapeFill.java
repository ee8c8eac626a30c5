package com.quaveza;

import android.graphics.Path;

/** A fill of a shape: its color, opacity (0 to 100) and fill rule; either may be missing. */
public class ShapeFill {
    private final String name;
    private final IntegerAnimatable color;
    private final IntegerAnimatable opacity;
    private final Path.FillType fillType;

    /**
     * Arguments are kept as given without checks, so a null color, opacity or fillType reaches the
     * getters unchanged.
     */
    public ShapeFill(String name, IntegerAnimatable color, IntegerAnimatable opacity, Path.FillType fillType) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
        this.fillType = fillType;
    }

    public String getName() {
        return name;
    }

    public IntegerAnimatable getColor() {
        return color;
    }

    public IntegerAnimatable getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }
}
