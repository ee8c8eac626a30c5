package com.evremex.fwbattery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.quaveza.StringDecoder;

public class GradientColorTextView extends android.support.v7.widget.AppCompatTextView {
    public Rect textBounds = new Rect();

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int width = getMeasuredWidth();
        final Paint paint = getPaint();
        final String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        paint.setShader(new LinearGradient(0, 0, width, getMeasuredHeight(),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Shader.TileMode.CLAMP));
        //按文字宽高居中绘制
        canvas.drawText(text,
                getMeasuredWidth() / 2.0f - textBounds.width() / 2.0f,
                getMeasuredHeight() / 2.0f + textBounds.height() / 2.0f,
                paint);
    }
}
