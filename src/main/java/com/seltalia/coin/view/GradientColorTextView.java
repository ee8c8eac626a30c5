package com.seltalia.coin.view;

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

public class GradientColorTextView extends AppCompatTextView {


    public Rect textBounds = new Rect();

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context) {
        super(context);
    }


    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        Paint paint = getPaint();
        String text = getText().toString();

        paint.getTextBounds(text, 0, text.length(), textBounds);


        Shader shader = new LinearGradient(0, 0, width, getMeasuredHeight(),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Shader.TileMode.CLAMP);
        paint.setShader(shader);

        canvas.drawText(text, getMeasuredWidth()/2f - textBounds.width()/2f, getMeasuredHeight()/2f + textBounds.height()/2f, paint);
    }
}
