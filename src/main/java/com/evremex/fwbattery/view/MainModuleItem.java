package com.evremex.fwbattery.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationListActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.FloatWindowPermissionHelper;
import com.quaveza.ActivityStateUtil;
import com.quaveza.ClickFilter;
import com.quaveza.NotificationAccessHelper2;
import com.quaveza.PermissionManager;
import com.quaveza.PreferenceStore;
import com.quaveza.AppInfo;
import com.quaveza.UsageAccessHelper;
import com.quaveza.EventTracker;
import com.quaveza.BatteryInfo;

import java.util.List;

public class MainModuleItem extends FrameLayout implements View.OnClickListener {
    public static int STATUS_ENABLED = 2;
    public Drawable icon;
    public Drawable labelDrawable;
    public ImageView headIcon;
    public TextView titleText;
    public ImageView labelImage;
    public TextView actionText;
    public String title;
    public TextView mainTitleText;
    public TextView subTitleText;
    public ImageView permissionIcon;
    public LinearLayout permissionLayout;
    public TextView usageText;
    public int status = 0;
    public int permissionType = 1; //默认权限类型
    public String[] permissions = {StringDecoder.decode("")};
    public int itemType;
    public BatteryInfo cachedData;


    public MainModuleItem(Context context) {
        this(context, null);
    }


    public MainModuleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainModuleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.MainModuleItem, defStyleAttr, 0);
        title = ta.getString(2);
        icon = ta.getDrawable(0);
        labelDrawable = ta.getDrawable(1);
        itemType = ta.getInt(3, 0);
        ta.recycle();

        setOnClickListener(this);
    }


    public final void bindViews() {
        headIcon = findViewById(R.id.img_head);
        titleText = findViewById(R.id.tem_title);
        labelImage = findViewById(R.id.img_label);
        actionText = findViewById(R.id.tv_action);
        mainTitleText = findViewById(R.id.tv_main_title);
        subTitleText = findViewById(R.id.tv_sub_title);
        permissionIcon = findViewById(R.id.img_permission);
        permissionLayout = findViewById(R.id.ll_permission);
        usageText = findViewById(R.id.tv_usage);

        updateActionText();
        actionText.setOnClickListener(this);

    }

    public int getStatus() {
        return status;
    }

    @Override
    public void onClick(View v) {
        if (!ClickFilter.isClickAllowed()) {
            return;
        }
        switch (itemType) {
            case 1:
                if (getStatus() == STATUS_ENABLED) {
                    startWithPermission(new Intent(getContext(), CoolActivity.class));
                } else {
                    startWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 1));
                }

                EventTracker.onEvent(StringDecoder.decode(""));
                break;
            case 2:
                EventTracker.onEvent(StringDecoder.decode(""));
                if (getStatus() == STATUS_ENABLED) {

                    startWithPermission(new Intent(getContext(), BatteryActivity.class));
                } else {

                    ensureCachedData();
                    List<AppInfo> tmp = NewMainFragment.tempState.getAppList();
                    int count = 1;
                    if (tmp != null && tmp.size() > 0) {
                        count = tmp.size();
                    }

                    startWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 0).putExtra(StringDecoder.decode(""), count).putExtra(StringDecoder.decode(""), formatData()));
                }
                break;
            case 3:
                EventTracker.onEvent(StringDecoder.decode(""));

                if (!NotificationAccessHelper2.Holder.getInstance().isEnabled(getContext())) {
                    MyApp.enabled = false;
                    getContext().startActivity(new Intent(StringDecoder.decode("")));
                } else {
                    startWithPermission(new Intent(getContext(), NotificationListActivity.class));
                }
                PreferenceStore.putBoolean(StringDecoder.decode(""), false);
                EventTracker.reportEvent(StringDecoder.decode(""));
                break;
            case 4:
                if (getStatus() == STATUS_ENABLED) {
                    startWithPermission(new Intent(getContext(), NewBoostActivity.class));
                } else {
                    startWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 7));
                }
                EventTracker.onEvent(StringDecoder.decode(""));
                break;
            case 5:
                startWithPermission(VirusKillActivity.newIntent(getContext()));
                EventTracker.onEvent(StringDecoder.decode(""));

                break;
            case 6:
                if (permissionType == 1) {
                    boolean hasPermission = UsageAccessHelper.getInstance().hasPermission(getContext());
                    if (!hasPermission) {
                        MyApp.enabled = false;
                        UsageAccessHelper.getInstance().requestPermission(getContext(), 105);
                        EventTracker.onEvent(StringDecoder.decode(""));
                    }

                } else if (permissionType == 2) {
                    boolean hasPermission = FloatWindowPermissionHelper.getInstance().hasPermission(getContext());
                    if (!hasPermission) {
                        MyApp.enabled = false;
                        FloatWindowPermissionHelper.getInstance().requestPermission(getContext(), 1003);
                        EventTracker.onEvent(StringDecoder.decode(""));
                    }
                } else if (permissionType == 3) {
                    boolean hasPermission = ActivityStateUtil.hasPermission();
                    if (!hasPermission) {
                        MyApp.enabled = false;
                        Intent usageIntent = new Intent(StringDecoder.decode(""));
                        getContext().startActivity(usageIntent);
                        EventTracker.onEvent(StringDecoder.decode(""));
                    }
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.main_module_item, this);
        bindViews();
        if (icon != null) {
            headIcon.setImageDrawable(icon);
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (labelDrawable != null) {
            labelImage.setImageDrawable(labelDrawable);
        }
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (headIcon != null) {
            headIcon.setImageDrawable(icon);
        }
    }

    public void setAnalyticsType(int type) {
    }

    public void setIcon(int iconRes) {
        Drawable icon = getResources().getDrawable(iconRes);
        setIcon(icon);
    }

    public void startWithPermission(final Intent intent) {
        MyApp.enabled = false;
        PermissionManager.getInstance().requestWithRationale(getContext(), permissions, new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                getContext().startActivity(intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), true));
            }
        }, R.string.dialog_permission_titles, R.string.dialog_permission_messages, R.string.dialog_permission_button, R.drawable.ic_permission_dialog);
    }

    /**
     * 设置状态
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_ENABLED) {
            actionText.setVisibility(GONE);
            mainTitleText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            mainTitleText.setTextSize(20);
            subTitleText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            subTitleText.setTextSize(12);

        } else {
            actionText.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setTvUsageContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            usageText.setText(content);
        }
    }

    public void setTvUsageVisible(int visible) {
        usageText.setVisibility(INVISIBLE);
    }

    public final void updateActionText() {
        if (itemType == 1) {
            actionText.setText(StringDecoder.decode(""));

        } else if (itemType == 2) {
            actionText.setText(StringDecoder.decode(""));
        } else if (itemType == 3) {
            if (!NotificationAccessHelper2.Holder.getInstance().isEnabled(getContext())) {
                actionText.setText(StringDecoder.decode(""));
                permissionIcon.setImageResource(R.drawable.module_notification_no_permission);
                permissionLayout.setVisibility(VISIBLE);
                labelImage.setVisibility(INVISIBLE);
                mainTitleText.setVisibility(GONE);
                subTitleText.setVisibility(GONE);
            } else {
                actionText.setText(StringDecoder.decode(""));
            }

        } else if (itemType == 4) {
            actionText.setText(StringDecoder.decode(""));
        } else if (itemType == 5) {
            actionText.setText(StringDecoder.decode(""));
        } else if (itemType == 6) {
            usageText.setVisibility(INVISIBLE);
        }

    }

    public final void ensureCachedData() {
        try {
            if (cachedData == null) {

                cachedData = (BatteryInfo) MyApp.getSharedComponent().clone();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (cachedData == null) {

                    cachedData =  MyApp.getSharedComponent();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        if (cachedData != null) {

            formatData();
        }
    }

    public final String formatData() {
        List<Integer> value = cachedData.getTimeParts();
        if (value.get(0) == 0) {


            return value.get(1) + StringDecoder.decode("");
        } else {
            return value.get(0) + StringDecoder.decode("") + value.get(1) + StringDecoder.decode("");
        }
    }
}
