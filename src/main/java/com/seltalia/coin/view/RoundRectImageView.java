package com.seltalia.coin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.gd.coin.R;
import com.quaveza.DensityUtils;

/**
 * 圆角图片
 */
@SuppressLint("AppCompatCustomView")
public class RoundRectImageView extends ImageView {

    public Paint paint;
    public int radius;//圆角
    public PaintFlagsDrawFilter drawFilter;


    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        paint = new Paint();
        TypedArray backArr = context.obtainStyledAttributes(attrs, R.styleable.s_ui_fdq_round_rect_image);
        if (backArr == null) {
            radius = DensityUtils.dp2px(getContext(), 5);
        } else {
            int radiusValue = backArr.getInt(R.styleable.s_ui_fdq_round_rect_image_s_ui_radius2, 5);
            radius = DensityUtils.dp2px(getContext(), radiusValue);
        }
        if (backArr != null)
            backArr.recycle();
    }

    /**
     * Round the corners of the image
     *
     * @param bitmap round
     * @param pixels corner radius
     * @return round corner image
     */
    public final Bitmap roundBitmap(Bitmap bitmap, int pixels) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444); // 创建一个空白位图
        Canvas canvas = new Canvas(result); // 创建画布, 与位图关联
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true); // 设置抗锯齿
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK); // 设置颜色
        canvas.drawRoundRect(rectF, pixels, pixels, paint); // 绘制圆角矩形
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN)); // 取两层绘制交集, 显示下层
        canvas.drawBitmap(bitmap, rect, rect, paint); // 绘制图像
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmap = roundBitmap(bitmap, radius); // 获取圆角图片
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect rawRect = new Rect(0, 0, getWidth(), getHeight());
            paint.reset();
            canvas.setDrawFilter(drawFilter);
            //对图像滤波抗锯齿
            canvas.drawBitmap(bitmap, rect, rawRect, paint);


        } else {
            super.onDraw(canvas);
        }
    }

}
