package com.quaveza;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture from an address into an image view. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView view) {
        // Glide loads off the main thread and ties the request to the context's lifecycle.
        Glide.with(context).load(url).into(view);
    }
}
