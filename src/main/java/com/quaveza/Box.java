package com.quaveza;

/** A kind of box: its type code, name and the class that holds its media. */
public abstract class Box {
    /**
     * All three fields are fixed when the box is made.
     */
    public final int type;
    public final String name;
    public final Class mediaType;

    public Box(int type, String name, Class mediaType) {
        this.type = type;
        this.name = name;
        this.mediaType = mediaType;
    }
}
