package com.evremex.fwbattery.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.Group;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.quaveza.UsageAccessHelper;
import com.quaveza.EventTracker;
import com.quaveza.BatteryInfo;

import java.util.List;

/**
 * 主页面模块 item ui
 */

public class SmallMainModuleItem extends FrameLayout implements View.OnClickListener {

    public static int STATUS_DONE = 2;
    public String title;
    public Drawable icon;
    public Drawable labelIcon;
    public int moduleType;
    public int status = 0;
    public int analyticsType;
    public BatteryInfo usageInfo;
    public String[] permissions = {StringDecoder.decode("")};
    public int subAction = 1;

    public ImageView headImageView;
    public TextView titleTextView;
    public ImageView labelImageView;
    public TextView actionTextView;
    public TextView mainTitleTextView;
    public TextView subTitleTextView;
    public TextView finishSubTextView;
    public TextView remindTextView;
    public TextView usageTextView;

    public SmallMainModuleItem(Context context) {
        this(context, null);
    }

    public SmallMainModuleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallMainModuleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomViewAttrs(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    private void initCustomViewAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.MainModuleItem, defStyleAttr, 0);
        this.title = typedArray.getString(2);
        this.icon = typedArray.getDrawable(0);
        this.labelIcon = typedArray.getDrawable(1);
        this.moduleType = typedArray.getInt(3, 0);
        typedArray.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.main_smallmodule_item, this);
        bindViews();
        if (icon != null) {
            headImageView.setImageDrawable(icon);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }
        if (labelIcon != null) {
            labelImageView.setImageDrawable(labelIcon);
        }
    }

    public final void bindViews() {
        headImageView = (ImageView) findViewById(R.id.img_head);
        titleTextView = (TextView) findViewById(R.id.tem_title);
        labelImageView = (ImageView) findViewById(R.id.img_label);
        actionTextView = (TextView) findViewById(R.id.tv_action);
        mainTitleTextView = (TextView) findViewById(R.id.tv_main_title);
        subTitleTextView = (TextView) findViewById(R.id.tv_sub_title);
        TextView mainTipTextView = (TextView) findViewById(R.id.tv_finish_main_tip);
        Group mainGroup = (Group) findViewById(R.id.scan_group);
        Group finishGourp = (Group) findViewById(R.id.finish_group);
        TextView finishMianTextView = (TextView) findViewById(R.id.tv_finish_main_tip);
        finishSubTextView = (TextView) findViewById(R.id.tv_finish_sub_tip);
        remindTextView = (TextView) findViewById(R.id.tem_remind);
        usageTextView = (TextView) findViewById(R.id.tv_usage);
        updateActionText();
        actionTextView.setOnClickListener(this);
    }

    public void setIcon(int resId) {
        Drawable icon = getResources().getDrawable(resId);
        setIcon(icon);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (headImageView != null) {
            headImageView.setImageDrawable(icon);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_DONE) {
            actionTextView.setVisibility(View.GONE);
            labelImageView.setVisibility(View.GONE);
            mainTitleTextView.setTextColor(Color.parseColor(StringDecoder.decode("")));
            subTitleTextView.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            actionTextView.setVisibility(View.VISIBLE);
        }
    }

    public int getStatus() {
        return status;
    }

    public final void updateActionText() {

        if (moduleType == 1) {
            actionTextView.setText(StringDecoder.decode(""));
        } else if (moduleType == 2) {
            actionTextView.setText(StringDecoder.decode(""));
        } else if (moduleType == 3) {
            boolean hasPermission = NotificationAccessHelper2.Companion.getInstance().isPermissionGranted(getContext());
            if (!hasPermission) {
                actionTextView.setText(StringDecoder.decode(""));
                labelImageView.setVisibility(INVISIBLE);
                mainTitleTextView.setVisibility(GONE);
                subTitleTextView.setVisibility(GONE);
            } else {
                actionTextView.setText(StringDecoder.decode(""));
            }
        } else if (moduleType == 4) {
            actionTextView.setText(StringDecoder.decode(""));
        } else if (moduleType == 5) {
            actionTextView.setText(StringDecoder.decode(""));
        } else if (moduleType == 6) {
            usageTextView.setVisibility(View.GONE);
        }
    }

    public void setSubTv(String text) {
        if (finishSubTextView != null) {
            finishSubTextView.setText(text);
        }
    }

    public void setCpuSubTv(String text) {
        if (finishSubTextView != null) {
            finishSubTextView.setText(Html.fromHtml(text));
        }
    }

    public void setRemindTv(String text) {
        remindTextView.setText(text);
    }

    public void setRemindBg(int resId) {
        remindTextView.setBackgroundResource(resId);
    }

    public void setTvUsageVisible(int visible) {
        this.usageTextView.setVisibility(visible);
    }

    public void setTvUsageContent(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.usageTextView.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickFilter.isClickAllowed()) {
            return;
        }
        switch (moduleType) {
            case 1: {
                if (getStatus() == STATUS_DONE) {
                    startActivityWithPermission(new Intent(getContext(), CoolActivity.class));
                } else {
                    startActivityWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 1));
                }
                EventTracker.logEvent(StringDecoder.decode(""));
                break;
            }
            case 2: {
                if (analyticsType == 10) {
                    EventTracker.logEvent(StringDecoder.decode(""));
                }
                if (getStatus() == STATUS_DONE) {
                    startActivityWithPermission(new Intent(getContext(), BatteryActivity.class));
                } else {
                    loadUsageInfo();
                    startActivityWithPermission(new Intent(getContext(), CleanAnimActivity.class)
                            .putExtra(StringDecoder.decode(""), 0)
                            .putExtra(StringDecoder.decode(""), NewMainFragment.tempState.getAppList().size())
                            .putExtra(StringDecoder.decode(""), buildUsageText()));
                }
                break;
            }
            case 3: {
                if (analyticsType == 10) {
                    EventTracker.logEvent(StringDecoder.decode(""));
                }

                boolean hasPermission = NotificationAccessHelper2.Companion.getInstance().isPermissionGranted(getContext());
                if (!hasPermission) {
                    getContext().startActivity(new Intent(StringDecoder.decode("")));
                } else {
                    startActivityWithPermission(new Intent(getContext(), NotificationListActivity.class));
                }
                PreferenceStore.putBoolean(StringDecoder.decode(""), false);
                EventTracker.reportEvent(StringDecoder.decode(""));
                break;
            }
            case 4: {
                if (getStatus() == STATUS_DONE) {
                    startActivityWithPermission(new Intent(getContext(), NewBoostActivity.class));
                } else {
                    startActivityWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 7));
                }
                EventTracker.logEvent(StringDecoder.decode(""));
                break;
            }
            case 5: {
                startActivityWithPermission(VirusKillActivity.newIntent(getContext()));
                EventTracker.logEvent(StringDecoder.decode(""));
                break;
            }
            case 6: {
                if (subAction == 1) {
                    if (!UsageAccessHelper.getInstance().hasPermission(getContext())) {
                        UsageAccessHelper.getInstance().requestPermission(getContext(), 105);
                        EventTracker.logEvent(StringDecoder.decode(""));
                    }
                } else if (subAction == 2) {
                    if (!FloatWindowPermissionHelper.getInstance().hasPermission(getContext())) {
                        FloatWindowPermissionHelper.getInstance().requestPermission(getContext(), 1003);
                        EventTracker.logEvent(StringDecoder.decode(""));
                    }
                } else if (subAction == 3) {
                    if (!ActivityStateUtil.isActive()) {
                        Intent intent = new Intent(StringDecoder.decode(""));
                        getContext().startActivity(intent);
                        EventTracker.logEvent(StringDecoder.decode(""));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public void setAnalyticsType(int type) {
        this.analyticsType = type;
    }

    public final void loadUsageInfo() {
        if (this.usageInfo == null) {
            try {
                this.usageInfo = (BatteryInfo) MyApp.getSharedComponent().clone();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    this.usageInfo = MyApp.getSharedComponent();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (this.usageInfo != null) {
            buildUsageText();
        }
    }

    public final String buildUsageText() {
        List<Integer> restUsageTime = this.usageInfo.getRemainingTime();
        if (restUsageTime.get(0) == 0) {
            return restUsageTime.get(1) + StringDecoder.decode("");
        }
        return restUsageTime.get(0) + StringDecoder.decode("") + restUsageTime.get(1) + StringDecoder.decode("");
    }

    public void startActivityWithPermission(final Intent intent) {
        PermissionManager.getInstance().requestWithRationale(getContext(), permissions, new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                SmallMainModuleItem.this.getContext().startActivity(intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), true));
            }
        }, R.string.dialog_permission_titles, R.string.dialog_permission_messages, R.string.dialog_permission_button, R.drawable.ic_permission_dialog);

    }

}
