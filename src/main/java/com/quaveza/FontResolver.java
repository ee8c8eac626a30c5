package com.quaveza;

import android.graphics.Typeface;

public class FontResolver {
    
    public String resolveFamily(String path) {
        return null;
    }
    
    public Typeface loadTypeface(String family) {
        throw null;
    }
}
