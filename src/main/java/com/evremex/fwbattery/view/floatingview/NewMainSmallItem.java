package com.evremex.fwbattery.view.floatingview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveza.AppInfo;
import com.quaveza.BatteryInfo;
import com.quaveza.ClickFilter;
import com.quaveza.EventTracker;
import com.quaveza.PermissionManager;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;

import java.util.List;

/**
 *新主功能控件
 */
public class NewMainSmallItem extends RelativeLayout implements View.OnClickListener {

    public static int activeStatus = 2; //激活状态

    public Drawable icon;
    public String title;
    public int itemType; // 1 加速   2 冷却 3  省电 4 杀毒 5 清理 6 短视频清理

    public String[] permissions = {StringDecoder.resolve("")};
    public BatteryInfo appData;


    public int status = 0;

    public TextView titleView;
    public TextView bottomView;

    public NewMainSmallItem(Context context) {
        this(context, null);
    }

    public NewMainSmallItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMainSmallItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.NewMainSmallItem, defStyleAttr, 0);
        title = typedArray.getString(1);
        icon = typedArray.getDrawable(0);
        itemType = typedArray.getInt(2, 0);
        typedArray.recycle();
        setOnClickListener(this);
    }

    public final void bindViews() {
        titleView = (TextView) findViewById(R.id.item_title_tv);
        TextView middleView = (TextView) findViewById(R.id.item_middle_tv);
        bottomView = (TextView) findViewById(R.id.item_bottom_tv);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        inflate(getContext(), R.layout.layout_item_newmain, this);
        bindViews();

        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            titleView.setCompoundDrawables(icon, null, null, null);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setBottomTv(String bottomValue) {

        bottomView.setVisibility(VISIBLE);
        bottomView.setText(Html.fromHtml(bottomValue));
    }

    public void setStatus(int newStatus) {
        status = newStatus;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void onClick(View v) {
        if (!ClickFilter.allowClick()) {
            return;
        }
        int num;
        switch (itemType) {
            case 1:
                // 加速
                if (getStatus() == activeStatus) {
                    launchWithPermission(new Intent(getContext(), NewBoostActivity.class));
                } else {
                    //一键加速
                    launchWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.resolve(""), 7));
                }
                EventTracker.logEvent(StringDecoder.resolve(""));
                break;
            case 2:
                //冷却
                if (getStatus() == activeStatus) {

                    launchWithPermission(new Intent(getContext(), CoolActivity.class));
                } else {
                    //一键冷却
                    launchWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.resolve(""), 1));
                }
                EventTracker.logEvent(StringDecoder.resolve(""));
                break;
            case 3:
                EventTracker.logEvent(StringDecoder.resolve(""));
                // 省电
                if (getStatus() == activeStatus) {
                    launchWithPermission(new Intent(getContext(), BatteryActivity.class));
                } else {
                    //一键省电
                    ensureAppData();
                    List<AppInfo> appList = NewMainFragment.tempState.getAppList();

                    if (appList == null || appList.size() <= 0) {
                        num = 1;
                    } else {
                        num =  appList.size();
                    }
                        launchWithPermission(new Intent(getContext(), CleanAnimActivity.class).putExtra(StringDecoder.resolve(""),
                                0).putExtra(StringDecoder.resolve(""), num).putExtra(StringDecoder.resolve(""), buildDescription()));
                }
                break;
            case 4:
                // 杀毒
                launchWithPermission(VirusKillActivity.newIntent(getContext()));
                EventTracker.logEvent(StringDecoder.resolve(""));
                break;
            case 5:
                NewMainFragment.floatWindowEnabled = true;
                Intent deepI = new Intent(getContext(), DeepCleanManagerAct2.class);
                getContext().startActivity(deepI);
                EventTracker.logEvent(StringDecoder.resolve(""));
                break;
            case 6:
                NewMainFragment.floatWindowEnabled = true;
                Intent shortI = new Intent(getContext(), ShortVideoCleanAct.class);
                getContext().startActivity(shortI);
                EventTracker.logEvent(StringDecoder.resolve(""));
                break;
        }
    }

    public void launchWithPermission(final Intent intent) {
        PermissionManager.getInstance().requestWithRationale(getContext(), permissions, new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                    getContext().startActivity(intent.putExtra(StringDecoder.resolve(""), StringDecoder.resolve(""))
                            .putExtra(StringDecoder.resolve(""), true));
            }
        }, R.string.dialog_permission_titles, R.string.dialog_permission_messages, R.string.dialog_permission_button, R.drawable.ic_permission_dialog);

    }

    public final String buildDescription() {

        List<Integer> timeParts = appData.getTimeParts();
        if (timeParts.get(0) == 0) {
            return timeParts.get(1) + StringDecoder.resolve("");
        }
        return timeParts.get(0) + StringDecoder.resolve("") + timeParts.get(1) + StringDecoder.resolve("");
    }

    public final void ensureAppData() {
        if (appData == null) {
            try {
                appData = (BatteryInfo) MyApp.getSharedComponent().clone();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    appData = MyApp.getSharedComponent();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (appData != null) {
            buildDescription();
        }
    }
}
