package com.quaveza;

import android.support.annotation.RestrictTo;

import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ParsedResponse {
    public final List<Item> glyphs;
    public final double width;
    public final String fontFamily;
    public final char character;
    public final String style;

    public ParsedResponse(List<Item> glyphs, char character, double width, double width2, String fontFamily, String style) {
        this.glyphs = glyphs;
        this.character = character;
        this.width = width2;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    public static int computeHash(char character, String fontFamily, String style) {
        return ((((0 + character) * 31) + fontFamily.hashCode()) * 31) + style.hashCode();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return computeHash(this.character, this.style, this.fontFamily);
    }

    public double getWidth() {
        return this.width;
    }

    public List<Item> getGlyphs() {
        return this.glyphs;
    }
}
