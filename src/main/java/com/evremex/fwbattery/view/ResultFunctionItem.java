package com.evremex.fwbattery.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveza.AppInfo;
import com.quaveza.BatteryInfo;
import com.quaveza.EventTracker;
import com.quaveza.FeatureChecker;
import com.quaveza.NotificationAccessHelper2;
import com.quaveza.StringDecoder;
import com.quaveza.ToastUtil;
import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationListActivity;
import com.evremex.fwbattery.modules.bigfile.BigFileActivity;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.result.NewResultActivity;
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct;
import com.evremex.fwbattery.modules.softmanage.SoftManageActivity;
import com.evremex.fwbattery.modules.videocompress.VideoCompressAct;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;

import java.util.List;

public class ResultFunctionItem extends FrameLayout implements View.OnClickListener {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public int itemType;
    public TextView watchView;
    public BatteryInfo data;
    public Context context;
    public int showType = -1;

    public ResultFunctionItem(Context context) {
        this(context, null);
    }

    public ResultFunctionItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResultFunctionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.result_function_item, this);
        titleView = view.findViewById(R.id.tv_main_title);
        subtitleView = view.findViewById(R.id.tv_sub_title);
        iconView = view.findViewById(R.id.img_icon);
        watchView = view.findViewById(R.id.tv_watch);
        ResultFunctionItem.this.setOnClickListener(ResultFunctionItem.this);
    }

    // Uses a copy of the shared data, falling back to the shared instance if cloning fails.
    public final void loadData() {
        if (data == null) {
            try {
                data = (BatteryInfo) MyApp.getSharedComponent().clone();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    data = MyApp.getSharedComponent();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        if (data != null) {
            buildCountText();
        }
    }

    public void setItem(int type, String subTitle) {
        bindItem(type, subTitle, null);
    }

    public void bindItem(int type, String subTitle, String watchColor) {
        itemType = type;
        if (!TextUtils.isEmpty(subTitle)) {
            subtitleView.setText(Html.fromHtml(subTitle));
        }
        if (!TextUtils.isEmpty(watchColor)) {
            watchView.setTextColor(Color.parseColor(watchColor));
        }
        switch (type) {
            case 1:
                iconView.setImageResource(R.drawable.ic_function_cool);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 2:
                iconView.setImageResource(R.drawable.ic_function_speed);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 3:
                iconView.setImageResource(R.drawable.index_batlery);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 4:
                iconView.setImageResource(R.drawable.ic_function_notification);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 5:
                iconView.setImageResource(R.drawable.ic_function_deepclean);
                titleView.setText(StringDecoder.decode(""));
                break;
            case 6:
                iconView.setImageResource(R.drawable.ic_function_wechat);
                titleView.setText(StringDecoder.decode(""));
                break;
            case 7:
                iconView.setImageResource(R.drawable.ic_function_shortvideo);
                titleView.setText(StringDecoder.decode(""));
                break;
            case 8:
                iconView.setImageResource(R.drawable.ic_function_vir);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 9:
                iconView.setImageResource(R.drawable.ic_function_bigfile);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 10:
                iconView.setImageResource(R.drawable.ic_function_videocompress);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 11:
                iconView.setImageResource(R.drawable.ic_function_soft);
                titleView.setText(StringDecoder.decode(""));
                break;
            case 12:
                iconView.setImageResource(R.drawable.ic_function_soft);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 13:
                iconView.setImageResource(R.drawable.ic_douyin_short_clean_icon);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
                break;
            case 14:
                iconView.setImageResource(R.drawable.ic_kuaishou_short_clean_icon);
                titleView.setText(StringDecoder.decode(""));
                watchView.setText(StringDecoder.decode(""));
        }
    }

    public final String buildCountText() {
        String text = "";
        List list = data.getTimeParts();
        if ((int) list.get(0) == 0) {
            text += (list.get(1) + StringDecoder.decode(""));
        } else {
            text += (list.get(0) + StringDecoder.decode("")) + list.get(1) + StringDecoder.decode("");
        }
        return text;
    }

    @Override
    public void onClick(View v) {
        switch (itemType) {
            case 1:
                if (showType == 7) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 0) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 3) {
                    EventTracker.reportSimpleEvent(StringDecoder.decode(""));
                }
                context.startActivity(new Intent(context, CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 1));
                ((NewResultActivity) context).finish();
                break;

            case 2:
                if (showType == 0) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 3) {
                    EventTracker.reportSimpleEvent(StringDecoder.decode(""));
                }
                context.startActivity(new Intent(context, CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 7));
                ((NewResultActivity) context).finish();
                break;

            case 3: {
                if (showType == 1) {
                    EventTracker.reportSimpleEvent(StringDecoder.decode(""));
                }
                loadData();
                List<AppInfo> list = NewMainFragment.tempState.getAppList();
                int size = 1;
                if (list != null && list.size() > 0) {
                    size = list.size();
                }
                Intent boostIntent = new Intent(context, CleanAnimActivity.class);
                context.startActivity(boostIntent.putExtra(StringDecoder.decode(""), 0).putExtra(StringDecoder.decode(""), size).putExtra(StringDecoder.decode(""), buildCountText()));
                ((NewResultActivity) context).finish();
                break;
            }
            case 4:
                if (showType == 1) {
                    EventTracker.reportSimpleEvent(StringDecoder.decode(""));
                }
                if (!NotificationAccessHelper2.InstanceHolder.getInstance().isAccessGranted(context)) {
                    MyApp.enabled = false;
                    context.startActivity(new Intent(StringDecoder.decode("")));
                } else {
                    context.startActivity(new Intent(context, NotificationListActivity.class));
                    ((NewResultActivity) context).finish();
                }
                break;

            case 5:
                NewMainFragment.floatWindowEnabled = true;
                if (showType == 4) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 5) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 6) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                }
                context.startActivity(new Intent(context, DeepCleanManagerAct2.class));
                ((NewResultActivity) context).finish();
                break;

            case 6:
                if (showType == 4) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 6) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                }
                Intent lineKillIndent = new Intent(context, WeChatCleanActivity.class);
                context.startActivity(lineKillIndent);
                ((NewResultActivity) context).finish();
                break;

            case 7:
                if (showType == 5) {
                    EventTracker.reportSimpleEvent(StringDecoder.decode(""));
                } else if (showType == 10) {
                    EventTracker.reportSimpleEvent(StringDecoder.decode(""));
                }
                NewMainFragment.floatWindowEnabled = true;
                Intent intent = new Intent(context, ShortVideoCleanAct.class);
                context.startActivity(intent);
                ((NewResultActivity) context).finish();
                break;

            case 8:
                if (showType == 7) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                }
                Intent virusIntent = VirusKillActivity.createIntent(getContext());
                context.startActivity(virusIntent);
                ((NewResultActivity) context).finish();
                break;

            case 9:
                if (showType == 9) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 10) {
                    EventTracker.reportSimpleEvent(StringDecoder.decode(""));
                } else if (showType == 11) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                }
                Intent bigFileIntent = new Intent(context, BigFileActivity.class);
                context.startActivity(bigFileIntent);
                ((NewResultActivity) context).finish();
                break;

            case 10:
                if (showType == 9) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                } else if (showType == 11) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                }
                Intent videoMovIndent = new Intent(context, VideoCompressAct.class);
                context.startActivity(videoMovIndent);
                ((NewResultActivity) context).finish();
                break;

            case 11:
                if (showType == 8){
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                }
            case 12:
                if (showType == 8) {
                    if (itemType == 12) {
                        EventTracker.reportEvent(StringDecoder.decode(""),
                                Pair.create(StringDecoder.decode(""),
                                        StringDecoder.decode("")));
                    }
                }
                Intent intentSoftManage = new Intent(context, SoftManageActivity.class);
                context.startActivity(intentSoftManage);
                ((NewResultActivity) context).finish();
                break;
            case 13:
                if (FeatureChecker.isDouyinAvailable()) {
                    NewMainFragment.floatWindowEnabled = true;
                    Intent shortIntent = new Intent(context, ShortVideoCleanAct.class);
                    shortIntent.putExtra(StringDecoder.decode(""), 11011);
                    context.startActivity(shortIntent);
                } else {
                    ToastUtil.show(StringDecoder.decode(""));
                }
                if (showType == 5) {
                    EventTracker.reportEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));
                }
                break;
            case 14:
                if (FeatureChecker.isKuaishouAvailable()) {
                    NewMainFragment.floatWindowEnabled = true;
                    Intent shortIntent = new Intent(context, ShortVideoCleanAct.class);
                    shortIntent.putExtra(StringDecoder.decode(""), 11012);
                    context.startActivity(shortIntent);
                } else {
                    ToastUtil.show(StringDecoder.decode(""));
                }
                break;

        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
