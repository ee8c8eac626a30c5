package com.evremex.fwbattery.modules.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视频加载进度条
 */
public class VideoLoadingProgressbar extends View {

    public int width, height;
    public int progress = 100;
    public final Paint paint = new Paint();
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
            sendEmptyMessageDelayed(1, 20);
        }
    };

    public VideoLoadingProgressbar(Context context) {
        this(context, null);
    }

    public VideoLoadingProgressbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        if (getVisibility() == VISIBLE){
            handler.sendEmptyMessageDelayed(1, 20);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler == null){
            return;
        }

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        progress = progress + 30;
        if (progress > width){
            progress = 100;
        }
        int alpha = 255 - 255 * progress / width;
        alpha = alpha < 30 ? 30 : alpha;
        paint.setAlpha(alpha);
        canvas.drawLine(width / 2.0f - progress / 2.0f, 0, width / 2.0f + progress / 2.0f, height, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        paint.setStrokeWidth(h);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (handler == null){
            return;
        }

        if (visibility == VISIBLE){
            handler.sendEmptyMessageDelayed(1, 20);
        }else {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
