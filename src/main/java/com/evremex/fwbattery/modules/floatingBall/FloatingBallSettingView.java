package com.evremex.fwbattery.modules.floatingBall;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.DeviceSettings;
import com.quaveza.LegacyChecker;
import com.quaveza.WifiHelper;
import com.quaveza.AppContext;
import com.quaveza.Logger5;
import com.quaveza.NetworkHelper;
import com.quaveza.WriteSettingsChecker;

public class FloatingBallSettingView extends LinearLayout {

    public CheckBox checkBox;
    public TextView contentText;

    public FloatingBallSettingView(Context context) {
        this(context, null);
    }

    public FloatingBallSettingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingBallSettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_floating_ball_setting, this, true);
        checkBox = root.findViewById(R.id.cb_setting);
        contentText = root.findViewById(R.id.tv_setting);
    }

    public void refreshChecked(int type) {
        switch (type) {
            case 1:
                checkBox.setChecked(WifiHelper.getInstance(getContext()).getWifiState() ==
                        WifiManager.WIFI_STATE_ENABLED ||
                        WifiHelper.getInstance(getContext()).getWifiState() ==
                                WifiManager.WIFI_STATE_ENABLED);
                break;
            case 2:
                if (!NetworkHelper.getInstance().isSimReady()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(NetworkHelper.getInstance().isMobileDataConnected());
                }
                break;
            case 3:
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   checkBox.setChecked(WriteSettingsChecker.getInstance(getContext()).isTorchOn());
               }else {
                   checkBox.setChecked(LegacyChecker.getInstance().isOn());
               }

                break;
            case 4:
                checkBox.setChecked(DeviceSettings.isSilentMode(AppContext.getContext()));
                if (DeviceSettings.isSilentMode(AppContext.getContext())) {
                    setText(R.string.floating_ball_mute);
                } else {
                    setText(R.string.floating_ball_unmute);
                }
                break;
            case 5:
                Logger5.log(new Object[]{StringDecoder.decode(""),
                        StringDecoder.decode("") + DeviceSettings.isBluetoothEnabled()
                                + DeviceSettings.isBluetoothActive()});
                checkBox.setChecked(DeviceSettings.isBluetoothActive());
                break;
            default:
                break;
        }
    }

    public static CheckBox getCheckBox(FloatingBallSettingView fbsv) {
        return fbsv.checkBox;
    }

    public static void setTextResource(FloatingBallSettingView fbsv, int id) {
        fbsv.setText(id);
    }

    public void setInfo(final int type) {
        updateForType(type);
    }

    public final void updateForType(final int type) {
        switch (type) {
            case 1:
                setText(StringDecoder.decode(""));
                setButtonDrawable(R.drawable.floating_ball_setting_wifi_selector);
                break;
            case 2:
                setText(R.string.floating_ball_data);
                setButtonDrawable(R.drawable.floating_ball_setting_data_selector);
                break;
            case 3:
                setText(R.string.bar_flashlight);
                setButtonDrawable(R.drawable.floating_ball_setting_torch_selector);
                break;
            case 4:
                if (DeviceSettings.isSilentMode(AppContext.getContext())) {
                    setText(R.string.floating_ball_mute);
                } else {
                    setText(R.string.floating_ball_unmute);
                }
                setButtonDrawable(R.drawable.floating_ball_setting_mute_selector);
                break;
            case 5:
                setText(R.string.floating_ball_bluetooth);
                setButtonDrawable(R.drawable.floating_ball_setting_bluetooth_selector);
                break;
            default:
                break;
        }
        refreshChecked(type);
        bindClickListener(type);
    }

    private void setText(int id) {
        contentText.setText(id);
    }

    private void setText(String str) {
        contentText.setText(str);
    }

    private void setButtonDrawable(int id) {
        checkBox.setButtonDrawable(id);
    }

    public final void bindClickListener(final int type) {

        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                final boolean isChecked = FloatingBallSettingView.this.checkBox.isChecked();
                switch (type) {
                    case 1:
                        Intent intent = new Intent(StringDecoder.decode(""));
                        FloatingBallSettingView.this.getContext().sendBroadcast(intent);
                        break;
                    case 2:
                        if (!NetworkHelper.getInstance().isSimReady()) {
                            Toast.makeText(FloatingBallSettingView.this.getContext(), R.string.there_is_no_sim_card, Toast.LENGTH_SHORT).show();
                            FloatingBallSettingView.this.checkBox.setChecked(!isChecked);
                        } else {
                            if (!NetworkHelper.getInstance().setMobileDataEnabled(FloatingBallSettingView.this.getContext(), isChecked))
                                FloatingBallSettingView.this.checkBox.setChecked(!isChecked);
                        }
                        break;
                    case 3:
                        Intent intentBro = new Intent(StringDecoder.decode(""));
                        FloatingBallSettingView.this.getContext().sendBroadcast(intentBro);
                        break;
                    case 4:
                        DeviceSettings.setSilentMode(AppContext.getContext(), isChecked);
                        if (isChecked) {
                            setText(R.string.floating_ball_mute);
                        } else {
                            setText(R.string.floating_ball_unmute);
                        }
                        break;
                    case 5:
                        DeviceSettings.setBluetoothEnabled(isChecked);
                        break;
                    default:
                        break;
                }
            }
        });

    }
}
