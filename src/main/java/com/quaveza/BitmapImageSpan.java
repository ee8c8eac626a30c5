package com.quaveza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class BitmapImageSpan extends ImageSpan {

    public int iconSize;
    public Drawable drawable;

    public BitmapImageSpan(final Context context, final Bitmap bitmap, int iconSize) {
        super(context, bitmap);
        this.iconSize = iconSize;
        if (context != null) {
            // 调用源码初始化 获取dpi
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            drawable = new BitmapDrawable(bitmap);
        }
        if (this.iconSize > 0) {
            drawable.setBounds(0, 0, this.iconSize, this.iconSize);
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = bottom - top - b.getBounds().bottom;
        transY = transY / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            // 此 Paint 的 FontMetricsInt。
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // 文本行距。
            int fontHeight = fmPaint.bottom - fmPaint.top;
            // Drawable的行距（高度的一半）
            int drHeight = (rect.bottom - rect.top) / 2;
            // 文本行距的四分之一，用作上下偏移
            int spanY = fontHeight / 4;

            // 以偏移后的一半高度设置上下边界
            fm.ascent = -(drHeight + spanY);
            fm.top = fm.ascent;
            fm.bottom = drHeight - spanY;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }
}
