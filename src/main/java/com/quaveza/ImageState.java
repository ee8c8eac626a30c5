package com.quaveza;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageState{
        public Bitmap bitmap;
        public float scale;
        public float translateX;
        public float centerX;
        public float centerY;
        public Matrix matrix;
        public float startX;
        public float startY;
        public int orientation;
        public float scaleDelta;
    }
