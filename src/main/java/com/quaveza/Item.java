package com.quaveza;

/** A shape of a font glyph: its name and content type. */
public class Item {
    /**
     * Either field is null when the shape's JSON lacks "nm" or "ty".
     */
    public final String name;
    public final String type;

    public Item(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
