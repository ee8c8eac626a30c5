package com.evremex.fwbattery.view;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.FloatBall.FloatMenu;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.netspeedtest.NetSpeedTestActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.storage.ScanJunkActivity;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ClickFilter;
import com.quaveza.DensityUtils;
import com.quaveza.AppContext;
import com.quaveza.FloatWindowManager;
import com.quaveza.EventTracker;

import java.lang.reflect.Method;

public class FloatItem extends FrameLayout implements View.OnClickListener {
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public String title;
    public WindowManager.LayoutParams layoutParams;
    public FloatMenu floatMenu;
    public int functionType;

    // 背景
    public ImageView iconBgView;

    public TextView junkSizeView;

    public String[] requiredPermissions = {
            StringDecoder.decode("")
    };

    public FloatItem(Context context) {
        this(context, null);
    }

    public FloatItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);


    }

    //判断制造商是否为指定厂商
    public static boolean isTargetManufacturer() {
        String manufacturer = android.os.Build.MANUFACTURER;

        if (StringDecoder.decode("").equalsIgnoreCase(manufacturer)) {
            return true;
        }

        return false;
    }

    public FloatItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.FloatModuleItem, defStyleAttr, 0);

        title = typedArray.getString(3);
        icon = typedArray.getDrawable(0);

        functionType = typedArray.getInt(1, 0);

        typedArray.recycle();

        setOnClickListener(this);
    }

    public final void findViews() {
        iconView = findViewById(R.id.icon_function);
        iconBgView = findViewById(R.id.icon_txt_bg);
        titleView = findViewById(R.id.tv_fun_name);
        junkSizeView = findViewById(R.id.tv_junk_size);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        FrameLayout.inflate(getContext(), R.layout.layout_float_item, this);
        findViews();

        if (icon != null) {
            iconView.setImageDrawable(icon);
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setIcon(int icon) {
        setIcon(getResources().getDrawable(icon));
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }


    @Override
    public void onClick(View v) {
        if (!ClickFilter.isClickAllowed()) {
            return;
        }

        if (!hasOverlayPermission(v.getContext())) {
            // 无悬浮窗权限且为指定厂商时，改为显示悬浮菜单
            if (isTargetManufacturer()) {
                showFloatMenu();
                return;
            }
        }

        switch (functionType) {
            case 1:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(new Intent(AppContext.get(), ScanJunkActivity.class));
                break;
            case 2:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(new Intent(AppContext.get(), WeChatCleanActivity.class));
                break;
            case 3:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(new Intent(AppContext.get(), NetSpeedTestActivity.class));
                break;
            case 4:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(new Intent(AppContext.get(), DeepCleanManagerAct2.class));
                break;
            case 5:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(new Intent(AppContext.get(), NewBoostActivity.class));
                break;
            case 6:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(new Intent(AppContext.get(), CoolActivity.class));
                break;
            case 7:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(new Intent(AppContext.get(), BatteryActivity.class));
                break;
            case 8:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivityIfPermitted(VirusKillActivity.newIntent(AppContext.get()));
                break;
        }
    }

    public final void showFloatMenu() {
        hideFloatMenu();
        floatMenu = new FloatMenu(getContext(), new FloatMenu.MenuCloseListener() {
            @Override
            public void onClose() {
                hideFloatMenu();
            }
        });

        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = DensityUtils.dp2px(300);
            layoutParams.height = DensityUtils.dp2px(410);
            layoutParams.x = (DensityUtils.getScreenWidth() - layoutParams.width) / 2;
            layoutParams.y = (DensityUtils.getScreenHeight() - layoutParams.height) / 2;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.format = PixelFormat.RGBA_8888;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        }

        FloatWindowManager.getWindowManager(getContext()).addView(floatMenu, layoutParams);
    }

    public void hideFloatMenu() {
        if (floatMenu != null) {
            FloatWindowManager.getWindowManager(getContext()).removeView(floatMenu);
            floatMenu = null;
        }
    }

    public void setIcon(boolean strong, int resId) {
        titleView.setTextColor(Color.WHITE);
        iconBgView.setVisibility(GONE);
        junkSizeView.setVisibility(GONE);
        iconView.setImageResource(resId);
    }

    public void showBadge(boolean strong, String text) {
        iconBgView.setVisibility(VISIBLE);
        junkSizeView.setVisibility(VISIBLE);

        if (strong) {
            junkSizeView.setTextColor(Color.RED);
        } else {
            junkSizeView.setTextColor(Color.WHITE);
        }

        iconBgView.setImageResource(R.drawable.tv_bg_green);
        titleView.setTextColor(Color.WHITE);
        junkSizeView.setText(text);
    }

    public void startActivityIfPermitted(Intent intent) {
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission)
                    == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            return;
        }

        intent = intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), false);
        AppContext.get().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    public final boolean hasOverlayPermission(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
            Method method = manager.getClass().getMethod(StringDecoder.decode(""), int.class, int.class, String.class);
            int uid = android.os.Process.myUid();
            int result = (int) method.invoke(manager, 10021, uid, context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
