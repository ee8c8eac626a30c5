/*
 * Shows voltage, capacity, temperature and charge level in four text fields of an inflated layout.
 * Construction inflates the layout and binds the fields. refresh reads the application's shared
 * battery info object and writes formatted values into them.
 */
package com.evremex.fwbattery.modules.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evremex.fwbattery.MyApp;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.StringDecoder;
import com.quaveza.BatteryInfo;

import java.text.DecimalFormat;

public class BatteryCapacityView extends FrameLayout {
    public View contentView;
    public TextView voltageText;        //电压;
    public TextView capacityText;       //容量;
    public TextView temperatureText;    //电池温度;
    public TextView currentLevelText;  //当前电量

    public BatteryCapacityView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BatteryCapacityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BatteryCapacityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // With attachToRoot false the layout root itself is returned, so bindViews can search it
        // before it is added to this view.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_battery_detail, this, false);
        bindViews();
        addView(contentView);
    }

    public void refresh() {
        updateTexts();
    }

    public final void bindViews() {
        voltageText = contentView.findViewById(R.id.view_battery_detail_voltage);
        capacityText = contentView.findViewById(R.id.view_battery_detail_capacity);
        temperatureText = contentView.findViewById(R.id.view_battery_detail_tem);
        currentLevelText = contentView.findViewById(R.id.batter_detail_current_level);
    }

    @SuppressLint("SetTextI18n")
    public final void updateTexts() {
        // Values are read anew on each refresh; nothing is cached between calls.
        BatteryInfo info = MyApp.getSharedComponent();

        DecimalFormat df = new DecimalFormat(StringDecoder.decode("JBYI"));
        // The raw voltage is divided by 1000 before formatting; for example, 4200 becomes 4.2.
        float voltago = 1f * (info.getVoltage()) / 1000f;
        voltageText.setText(df.format(voltago) + StringDecoder.decode("UQ=="));
        // Capacity comes from a static BatteryInfo field, not the shared instance, and is
        // truncated to an int.
        capacityText.setText(((int) (BatteryInfo.capacity)) + StringDecoder.decode("anlQ"));
        if (BatteryStatusHelper.isPowerSaveMode()) {
            // In power-save mode, the value after division by 10 is also scaled by 0.8, so a
            // reading of 350 shows 28 rather than 35.
            temperatureText.setText(((int) ((info.getTemperature() / 10) * 0.8F)) + StringDecoder.decode("5by7"));
        } else {
            temperatureText.setText(((int) (info.getTemperature() / 10F)) + StringDecoder.decode("5by7"));
        }
        currentLevelText.setText((info.getLevel()) + StringDecoder.decode("Ig=="));
    }
}
