package com.evremex.fwbattery.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.activity.BatteryModeSelectAct;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.StringDecoder;
import com.quaveza.Logger3;
import com.quaveza.PreferenceStore;
import com.quaveza.BatteryNotifier;
import com.quaveza.BatteryUtils;
import com.quaveza.BatteryInfo;

public class BatteryInstruDisc extends RelativeLayout {
    public View rootView;
    public ImageView arrowIv;
    public TextView arrowTv;
    public TextView modeTv;
    public TextView startTv, valueTv, stateTv,lightningTv,cycleTv,safeTv;
    public ImageView stateIv, lightningIv,cycleIv,safeIv;
    public View topBackground;
    public ImageView ovalIv, protectIv;
    public TextView topModeTv,topStateTv,numberTv;
    public ImageView rateIv;
    public View numberRootView;

    public BatteryInfo batteryInfo;
    public AnimationSet rotateAnimation;
    public ImageView centerDescIv;


    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (StringDecoder.decode("").equals(action)) {
                    batteryInfo = new BatteryInfo(intent);
                }

            }

            if (intent != null && StringDecoder.decode("").equals(intent.getAction())){
                refreshModeText();
            }else {
                updateLevel();
            }



        }
    };

    public final void refreshModeText() {
        if (topModeTv!=null) {
            topModeTv.setText(getTextFromCurrentMode());
        }
    }

    private String getTextFromCurrentMode(){
        int i = PreferenceStore.getInt(StringDecoder.decode(""), 1);
        String result = StringDecoder.decode("");
        if (i==1){
            result=StringDecoder.decode("");
        }else  if (i==2){
            result=StringDecoder.decode("");
        }else  if (i==3){
            result=StringDecoder.decode("");
        }
        return result;
    }

    public BatteryInstruDisc(Context context) {
        super(context);
        init();
    }

    public BatteryInstruDisc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BatteryInstruDisc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        initViews();
        setClickListeners();
        rotateAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.main_top_clean_rotate_animation);
        updateLevel();
        rateIv.startAnimation(rotateAnimation);
        registerBatteryReceiver();
    }



    public final void registerBatteryReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        getContext().registerReceiver(batteryReceiver, filter);
    }

    public final void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_batter_instru_disc, this, false);
        arrowIv = rootView.findViewById(R.id.view_batter_instru_arrow_iv);
        ImageView arrowIv2 = rootView.findViewById(R.id.view_batter_instru_arrow_iv2);
        arrowTv = rootView.findViewById(R.id.view_batter_instru_arrow_tv);
        modeTv = rootView.findViewById(R.id.view_batter_instru_mode_tv);
        RelativeLayout modeRootView = rootView.findViewById(R.id.battery_instru_disc_main_top_haodian_root_view);
        startTv = rootView.findViewById(R.id.view_batter_instru_start_tv);

        valueTv = rootView.findViewById(R.id.view_batter_instru_value_tv);
        stateIv = rootView.findViewById(R.id.batter_instru_disc_center_little_state_iv);
        stateTv = rootView.findViewById(R.id.batter_instru_disc_center_little_state_tv);

        lightningIv = rootView.findViewById(R.id.view_batter_instru_state_type_shandian_iv);
        cycleIv = rootView.findViewById(R.id.view_batter_instru_state_type_cycle_iv);
        safeIv = rootView.findViewById(R.id.view_batter_instru_state_type_anquan_iv);

        lightningTv = rootView.findViewById(R.id.view_batter_instru_state_type_shandian_tv);
        cycleTv = rootView.findViewById(R.id.view_batter_instru_state_type_cycle_tv);
        safeTv = rootView.findViewById(R.id.view_batter_instru_state_type_anquan_tv);

        TextView timeTv = rootView.findViewById(R.id.view_batter_instru_time_tv);
        rootView.findViewById(R.id.view_battery_instru_disc_root_view);
        ovalIv = rootView.findViewById(R.id.battery_instru_oval_iv);
        protectIv = rootView.findViewById(R.id.battery_instru_protect_iv);
        centerDescIv=rootView.findViewById(R.id.view_batter_instru_center_state_desc_iv);
        topBackground = rootView.findViewById(R.id.battery_main_top_root_bg);
        rateIv = rootView.findViewById(R.id.battery_main_top_iv_number);
        numberTv = rootView.findViewById(R.id.battery_main_top_tv_number);
        topModeTv = rootView.findViewById(R.id.battery_main_top_tv_mode);
        topStateTv = rootView.findViewById(R.id.battery_main_top_tv_state);
        numberRootView = rootView.findViewById(R.id.battery_main_top_number_root);

        addView(rootView);
    }

    public final void startArrowAnimation(final int value) {
        handler.removeCallbacksAndMessages(null);
        final RelativeLayout arrowIvRoot = findViewById(R.id.view_batter_instru_arrow_iv_root);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int rotatePivotY = (int) (arrowIv.getY() + (arrowIv.getMeasuredHeight() / 2));
                int rotatePivotX = (int) (arrowIv.getX() + (arrowIv.getMeasuredWidth() / 2));
                arrowIvRoot.setPivotY(rotatePivotY);
                arrowIvRoot.setPivotX(rotatePivotX);
                float rotation = 0;
                int cha = 50;
                if (value > cha || value < cha) {
                    rotation = ((float) (value - cha) / cha) * 125;
                }


                ObjectAnimator arrowAnimator = ObjectAnimator.ofFloat(arrowIvRoot, StringDecoder.decode(""), 0, rotation);
                Logger3.log(StringDecoder.decode("") + rotation);
                arrowAnimator.setDuration(2000);
                arrowAnimator.start();

            }
        }, 2500);
    }

    public Handler handler = new Handler(Looper.getMainLooper());

    @SuppressLint("SetTextI18n")
    public final void updateLevel() {
        int level;
        if (batteryInfo == null) {
            level = BatteryUtils.getLevel();
        } else {
            level = batteryInfo.getLevel();
        }
        Logger3.log(StringDecoder.decode("") + level);

        arrowTv.setText(level + StringDecoder.decode(""));
        startArrowAnimation(level);
        updateStateIcons();
    }

    @SuppressLint("SetTextI18n")
    public void updateStateViews() {
        modeTv.setText(StringDecoder.decode("") + getTextFromCurrentMode());
        boolean isCharging = BatteryStatusHelper.isCharging();//是否正在充电
        if (isCharging) {
            topBackground.setBackgroundResource(R.drawable.shape_main_top_state_stop);
            protectIv.setImageResource(R.mipmap.battery_instru_protect_stop);
            ovalIv.setImageResource(R.mipmap.battery_instru_oval_stop);
            centerDescIv.setVisibility(GONE);
            startTv.setText(StringDecoder.decode(""));
            topStateTv.setText(StringDecoder.decode(""));
            rateIv.setImageResource(R.drawable.main_main_battery_rate_iv_blue);
            numberRootView.setBackgroundResource(R.drawable.shape_main_battery_rate_number_bg2);
        } else {
            topBackground.setBackgroundResource(R.drawable.shape_main_top_state_start);
            protectIv.setImageResource(R.mipmap.battery_instru_protect_start);
            ovalIv.setImageResource(R.mipmap.battery_instru_oval_start);
            centerDescIv.setVisibility(VISIBLE);
            startTv.setText(StringDecoder.decode(""));
            topStateTv.setText(StringDecoder.decode(""));
            rateIv.setImageResource(R.drawable.main_main_battery_rate_iv_red);
            numberRootView.setBackgroundResource(R.drawable.shape_main_battery_rate_number_bg_red);
        }

        topModeTv.setText(getTextFromCurrentMode());
    }

    public boolean lastCharging = false;// 维护一个上次的充电状态。
    @SuppressLint("SetTextI18n")
    public final void updateStateIcons() {

        lightningIv.setImageResource(R.drawable.batter_main_mode_shandian_not);
        cycleIv.setImageResource(R.drawable.batter_main_mode_cycle_not);
        safeIv.setImageResource(R.drawable.batter_main_mode_anquan_not);

        lightningTv.setAlpha(0.6f);
        cycleTv.setAlpha(0.6f);
        safeTv.setAlpha(0.6f);

        if (batteryInfo == null) return;

        final int status = batteryInfo.getStatus();
        boolean isCharging = status ==2 || BatteryUtils.isPowerConnected();// 是否正在充电
        if (lastCharging && !isCharging) {
            // 上次在充电，本次没有充电，说明充电是被拔出了。
            BatteryNotifier.show(getContext(), 1, null);
        } else if (!lastCharging && isCharging) {
            // 上次没有在充电，本次在充电，说明充电是被插上了
            BatteryNotifier.show(getContext(), 6, null);
        }
        lastCharging = isCharging;// 充电状态

        final int level = batteryInfo.getLevel();

        Logger3.log(StringDecoder.decode("") + status + StringDecoder.decode("") + BatteryUtils.isPowerConnected());
        valueTv.setText(String.valueOf(level));
        numberTv.setText(level+StringDecoder.decode(""));
        centerDescIv.clearAnimation();

        setChargingState(isCharging);

        if (!isCharging) {
            return;
        }

        if (level < 70) {
            lightningIv.setImageResource(R.drawable.batter_main_mode_shandian);
            lightningTv.setAlpha(1);
        } else if (level >= 70 && level < 100) {
            cycleIv.setImageResource(R.drawable.batter_main_mode_cycle);
            cycleTv.setAlpha(1);
        } else {
            safeIv.setImageResource(R.drawable.batter_main_mode_anquan);
            safeTv.setAlpha(1);
        }
    }

    public final void setClickListeners() {
        startTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BatteryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        findViewById(R.id.batter_instrau_oval_root).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openModeSelect();
            }
        });
        lightningIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openModeSelect();
            }
        });

        cycleIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openModeSelect();
            }
        });

        safeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openModeSelect();
            }
        });
    }

    public final void openModeSelect() {
        if (!BatteryUtils.isPowerConnected()) {
            BatteryNotifier.show(getContext(), 5, null);
            return;
        }
        // 跳转界面
        BatteryModeSelectAct.startSelf(getContext());
    }


    public final void setChargingState(boolean isCharging) {
        if (isCharging) {
            stateIv.setImageResource(R.mipmap.batter_instru_dianchi_flash_little);
            stateTv.setText(StringDecoder.decode(""));
        } else {
            stateIv.setImageResource(R.mipmap.batery_instru_dianchi_little);
            stateTv.setText(StringDecoder.decode(""));
        }
    }

    public void onDetach() {
        rotateAnimation.cancel();
        getContext().unregisterReceiver(batteryReceiver);
    }
}
