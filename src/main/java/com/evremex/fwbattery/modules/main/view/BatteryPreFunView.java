/*
 * Draws one battery usage row: a title plus a progress bar filled with the battery's
 * current-to-maximum capacity percentage. That percentage is scaled by a per-view type factor, and
 * again when boost is on. Construction reads the title, type and drawable from XML, inflates the
 * row, finds its children and fills them before attaching the row. refresh repeats the fill with
 * fresh battery data.
 */
package com.evremex.fwbattery.modules.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evremex.fwbattery.MyApp;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.BatteryInfo;

public class BatteryPreFunView extends FrameLayout {

    public View itemView;

    public String title;
    public int type;

    public Drawable progressDrawable;

    public ProgressBar progressBar;
    public TextView titleView;

    public BatteryPreFunView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BatteryPreFunView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BatteryPreFunView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * findViews must run before updateProgress, which writes into the found views; with null attrs
     * the title and drawable stay null and type stays 0.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        itemView = LayoutInflater.from(context).inflate(R.layout.view_battery_pre_use, this, false);

        // Indices 0 to 2 are positions in the pre_use_item styleable and must follow its declared
        // attribute order.
        TypedArray a = context.obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.pre_use_item);
        title = a.getString(1);
        type = a.getInt(2, 0);
        progressDrawable = a.getDrawable(0);
        a.recycle();

        findViews();

        updateProgress();

        addView(itemView);
    }

    public void refresh() {
        updateProgress();
    }

    public final void findViews() {
        progressBar = itemView.findViewById(R.id.batter_pre_user_pb);
        titleView = itemView.findViewById(R.id.batter_pre_user_title);
    }

    @SuppressLint("SetTextI18n")
    public final void updateProgress() {
        BatteryInfo battery = MyApp.getSharedComponent();
        // Without battery data the row keeps its layout defaults, even on the first init.
        if (battery == null) {
            return;
        }
        int maxCapacity = battery.getMaxCapacity();
        // The 1.0 forces floating division, so a current capacity of 1500 out of 3000 gives 50.
        int usage = (int) (battery.getCurrentCapacity() * 1.0 / maxCapacity * 100);
        // 按类型调整百分比
        switch (type) {
            default:
                break;
            // Each compound assignment truncates back to int, so 50 * 1.13 = 56.5 shows as 56;
            // types outside 1 to 7 keep the raw value.
            case 1:
                usage *= 1.13;
                break;
            case 2:
                usage *= 1.20;
                break;
            case 3:
                usage *= 1.23;
                break;
            case 4:
                usage *= 1.07;
                break;
            case 5:
                usage *= 1.09;
                break;

            case 6:
                usage *= 0.99;
                break;
            case 7:
                usage *= 0.91;
                break;

        }
        // This stacks on the type factor: type 2 at 50 gives 60, then 72 with boost; setProgress
        // clamps anything past the bar's maximum.
        if (BatteryStatusHelper.isBoostEnabled()) {
            usage *= 1.2;
        }
        titleView.setText(title);
        progressBar.setProgressDrawable(progressDrawable);
        progressBar.setProgress(usage);
    }
}
