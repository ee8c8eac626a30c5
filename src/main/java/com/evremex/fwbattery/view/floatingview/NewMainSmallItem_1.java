package com.evremex.fwbattery.view.floatingview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationListActivity;
import com.evremex.fwbattery.modules.bigfile.BigFileActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.netspeedtest.NetSpeedTestActivity;
import com.evremex.fwbattery.modules.main.wechatclean.qq.QQCleanActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct;
import com.evremex.fwbattery.modules.softmanage.SoftManageActivity;
import com.evremex.fwbattery.modules.videocompress.VideoCompressAct;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.FeatureChecker;
import com.quaveza.ClickFilter;
import com.quaveza.NotificationAccessHelper2;
import com.quaveza.ToastUtil;
import com.quaveza.PermissionManager;
import com.quaveza.AppListExporter;
import com.quaveza.PreferenceStore;
import com.quaveza.AppInfo;
import com.quaveza.EventTracker;
import com.quaveza.BatteryInfo;

import java.util.List;

public class NewMainSmallItem_1 extends RelativeLayout implements View.OnClickListener {
    public static int statusOk = 2;
    public TextView titleView;
    public BatteryInfo usageInfo;
    public TextView msgView;
    public ImageView iconView;
    public TextView actionView;
    public int status = 0;
    public String[] permissions = new String[]{StringDecoder.decode("")};
    public String text;
    public Drawable icon;
    public int itemType;
    public int layoutStyle;

    public NewMainSmallItem_1(Context context) {
        this(context, null);
    }

    public NewMainSmallItem_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMainSmallItem_1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.NewMainSmallItem_1, defStyle, 0);
        text = ta.getString(1);
        icon = ta.getDrawable(0);
        itemType = ta.getInt(2, 0);
        layoutStyle = ta.getInt(3, 1);
        ta.recycle();
        setOnClickListener(this);
    }

    private void setText(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.msgView.setText(Html.fromHtml(str));
        }

    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public void onClick(final View view) {
        if (ClickFilter.isClickAllowed()) {
            switch (this.itemType) {
                case 1:
                    Intent intentBO;
                    if (this.getStatus() == statusOk) {
                        intentBO = new Intent(this.getContext(), NewBoostActivity.class);
                        startIntent(intentBO);
                    } else {
                        intentBO = new Intent(this.getContext(), CleanAnimActivity.class);
                        this.startIntentWithPermission(intentBO.putExtra(StringDecoder.decode(""), 7), true);
                    }

                    EventTracker.track(
                            StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), ""));
                    break;
                case 2:
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""),
                            StringDecoder.decode("")));
                    if (this.getStatus() == statusOk) {
                        this.startIntent(new Intent(this.getContext(), CoolActivity.class));
                    } else {
                        this.startIntentWithPermission(
                                (new Intent(this.getContext(), CleanAnimActivity.class)).putExtra(StringDecoder.decode(""), 1), true);
                    }
                    break;
                case 3:
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), ""));
                    if (this.getStatus() != statusOk) {
                        this.ensureUsageInfo();
                        List<AppInfo> result = NewMainFragment.tempState.getAppList();
                        int count = 1;
                        if (result != null && result.size() > 0) {
                            count = result.size();
                        }

                        this.startIntentWithPermission((new Intent(this.getContext(), CleanAnimActivity.class)).putExtra(StringDecoder.decode(""), 0)
                                .putExtra(StringDecoder.decode(""), count).putExtra(StringDecoder.decode(""), this.buildUsageText()), true);
                    } else {
                        this.startIntent(new Intent(this.getContext(), BatteryActivity.class));
                    }
                    break;
                case 10:
                    Intent intent = new Intent(this.getContext(), VideoCompressAct.class);
                    getContext().startActivity(intent);

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode("")));
                    break;

                case 4:
                    startIntent(VirusKillActivity.createIntent(this.getContext()));
                    EventTracker.track(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""), ""));

                    break;
                case 13:
                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode("")));
                    getContext().startActivity(new Intent(getContext(), NetSpeedTestActivity.class));
                    break;
                case 5:
                    NewMainFragment.floatWindowEnabled = true;
                    Intent intent5 = new Intent(getContext(), DeepCleanManagerAct2.class);
                    getContext().startActivity(intent5);

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode("")));
                    break;
                case 6:
                    NewMainFragment.floatWindowEnabled = true;
                    Intent intent6 = new Intent(getContext(), ShortVideoCleanAct.class);
                    getContext().startActivity(intent6);

                    EventTracker.trackEvent
                            (StringDecoder.decode(""));
                    break;
                case 7:
                    if (FeatureChecker.canCleanWeChat()) {
                        Intent intent7 = new Intent(getContext(), WeChatCleanActivity.class);
                        getContext().startActivity(intent7);
                    } else {
                        ToastUtil.show(StringDecoder.decode
                                ("4bqQqaSa1ZaO75u9qZWU1YKT4KyQ"));
                    }

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(
                                            StringDecoder.decode(""),
                                            ""));
                    break;
                case 8:
                    if (FeatureChecker.canCleanQQ()) {
                        Intent intent8 = new Intent(getContext(), QQCleanActivity.class);
                        getContext().startActivity(intent8);
                    } else {
                        ToastUtil.show(
                                StringDecoder.decode(""));
                    }

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(StringDecoder.decode(""),
                                            ""));
                    break;
                case 9:
                    Intent intent9 = new Intent(getContext(), BigFileActivity.class);
                    getContext().startActivity(intent9);

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode("")));
                    break;
                case 11:

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(StringDecoder.decode(""),
                                            StringDecoder.decode("")));
                    if (!NotificationAccessHelper2.Companion.getInstance().isNotificationAccessEnabled(getContext())) {
                        MyApp.enabled = false;
                        getContext().startActivity(new Intent(StringDecoder.decode("")));
                    } else {
                        startIntent(new Intent(getContext(), NotificationListActivity.class));
                    }
                    PreferenceStore.putBoolean(StringDecoder.decode(""), false);

                    EventTracker.reportEvent
                            (StringDecoder.decode(""));
                    break;
                case 12:
                    EventTracker.track(StringDecoder.decode(""),
                            Pair.create(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode
                                            ("74WXq4OG15am4Ki+")));
                    Intent softManageIntent = new Intent(getContext(), SoftManageActivity.class);
                    getContext().startActivity(softManageIntent);
                    break;
                case 14:
                    if (FeatureChecker.canCleanWeChatVideo()) {
                        NewMainFragment.floatWindowEnabled = true;
                        Intent intent14 = new Intent(getContext(), ShortVideoCleanAct.class)
                                .putExtra(StringDecoder.decode(""),
                                        11011);
                        getContext().startActivity(intent14);

                    } else {
                        ToastUtil.show(
                                StringDecoder.decode(""));
                    }

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode
                                                    ("4bKupqeD1ICU4YC9")));
                    break;
                case 15:
                    if (FeatureChecker.canCleanQQVideo()) {
                        NewMainFragment.floatWindowEnabled = true;
                        Intent intent15 = new Intent(getContext(), ShortVideoCleanAct.class)
                                .putExtra(StringDecoder.decode(""),
                                        11012);
                        getContext().startActivity(intent15);
                    } else {
                        ToastUtil.show(
                                StringDecoder.decode(""));
                    }

                    EventTracker.track
                            (StringDecoder.decode(""),
                                    Pair.create(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode
                                                    ("4oeTqbG71ICU4YC9")));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int layoutId = this.layoutStyle == 1 ? R.layout.layout_item_newmain_thin : (this.layoutStyle == 2 ? R.layout.layout_item_newmain_wide : R.layout.layout_item_newmain_thin);
        inflate(this.getContext(), layoutId, this);
        this.bindViews();
        if (this.icon != null) {
            this.iconView.setImageDrawable(this.icon);
        }

        if (!TextUtils.isEmpty(this.text)) {
            this.titleView.setText(this.text);
        }

    }

    public void setStatus(int status) {
        this.status = status;
    }

    public final void ensureUsageInfo() {
        if (this.usageInfo == null) {
            try {
                this.usageInfo = (BatteryInfo) MyApp.getSharedComponent().clone();
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    this.usageInfo = MyApp.getSharedComponent();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

        if (this.usageInfo != null) {
            this.buildUsageText();
        }

    }

    public final void showItems() {
        List<AppInfo> result = NewMainFragment.tempState.getAppList();
        if (result != null && result.size() > 0) {
            AppListExporter.export(this.getContext(), result, null);
        }

    }

    public final String buildUsageText() {
        List usage = this.usageInfo.getTimeParts();
        return 0 == (Integer) usage.get(0) ? usage.get(1) + StringDecoder.decode("") : usage.get(0) + StringDecoder.decode("") + usage.get(1) + StringDecoder.decode("");
    }

    public final void bindViews() {
        this.iconView = (ImageView) this.findViewById(R.id.item_iv_icon);
        this.titleView = (TextView) this.findViewById(R.id.item_tv_title);
        this.msgView = (TextView) this.findViewById(R.id.item_tv_msg);
        if (this.layoutStyle == 2) {
            this.actionView = (TextView) this.findViewById(R.id.item_tv_action);
            if (this.itemType == 3) {
                this.actionView.setText(StringDecoder.decode(""));
            } else if (this.itemType == 10) {
                this.actionView.setText(StringDecoder.decode(""));
            } else if (itemType == 13) {
                this.actionView.setText(StringDecoder.decode(""));
                this.msgView.setText(StringDecoder.decode(""));
            } else if (itemType == 100) {
                this.actionView.setText(StringDecoder.decode(""));
                this.msgView.setText(StringDecoder.decode(""));
            } else if (itemType == 101) {
                this.actionView.setText(StringDecoder.decode(""));
                this.msgView.setText(StringDecoder.decode(""));
            } else if (itemType == 102) {
                this.actionView.setText(StringDecoder.decode(""));
                this.msgView.setText(StringDecoder.decode(""));
            }
        } else {
            if (itemType == 13) {
                this.msgView.setText(StringDecoder.decode(""));
            }

        }
    }

    public void startIntent(final Intent intent) {
        this.startIntentWithPermission(intent, false);
    }

    public final void startIntentWithPermission(final Intent intent, final boolean showItemsFirst) {
        PermissionManager.getInstance().requestWithRationale(this.getContext(), this.permissions, new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (showItemsFirst) {
                    showItemsFor(NewMainSmallItem_1.this);
                }

                NewMainSmallItem_1.this.getContext().startActivity(intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), true));
            }
        }, R.string.dialog_permission_titles, R.string.dialog_permission_messages, R.string.dialog_permission_button, R.drawable.ic_permission_dialog);
    }

    public static void showItemsFor(NewMainSmallItem_1 item) {
        item.showItems();
    }
}
