package com.evremex.fwbattery.modules.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationListActivity;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationWelcomeActivity;
import com.evremex.fwbattery.modules.bigfile.BigFileActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.wechatclean.qq.QQCleanActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.mirror.CalendarActivity;
import com.evremex.fwbattery.modules.mirror.LookPhotoActivity;
import com.evremex.fwbattery.modules.mirror.TestStartActivity;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.content.ui.FunContentActivity;
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct;
import com.evremex.fwbattery.modules.softmanage.SoftManageActivity;
import com.evremex.fwbattery.modules.storage.ScanJunkActivity;
import com.evremex.fwbattery.modules.videocompress.VideoCompressAct;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.EventDispatcher;
import com.quaveza.FeatureChecker;
import com.quaveza.DeepCleanSupport;
import com.quaveza.CodeEvent;
import com.quaveza.NotificationAccess;
import com.quaveza.ToastUtil;
import com.quaveza.PermissionHelper;
import com.quaveza.DataEvent;
import com.quaveza.PrefsUtil;
import com.quaveza.FeatureType;
import com.quaveza.StatsHelper;

public class FlippableView extends FrameLayout implements View.OnClickListener {
    public LinearLayout rootLayout;//应用item的容器
    public String title;
    public String flippedText;
    public Drawable icon;
    public ImageView iconView;//应用图标
    public TextView flippedTextView;//说明文本
    public TextView titleView;//软件名称
    public TextView cornerView;//角标
    public String[] permissions = {StringDecoder.decode("")};
    public FeatureType type;
    public String path;

    public FlippableView(Context context) {
        this(context, null);
    }

    public FlippableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlippableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                com.evremex.fwbattery.R.styleable.FlippableView, defStyleAttr, 0);

        title = attributes.getString(2);
        flippedText = attributes.getString(1);
        icon = attributes.getDrawable(0);

        attributes.recycle();
        setOnClickListener(this);
    }


    public final void findViews() {
        rootLayout = (LinearLayout) this.findViewById(R.id.ll_root);
        iconView = (ImageView) this.findViewById(R.id.imageView);
        flippedTextView = (TextView) this.findViewById(R.id.flippedTextView);
        titleView = (TextView) this.findViewById(R.id.textView);
        ImageView redDotView = (ImageView) this.findViewById(R.id.iv_red_dot);
        cornerView = (TextView) findViewById(R.id.tv_corner);
        ImageView vipView = (ImageView) this.findViewById(R.id.img_vip);
    }

    public void setCorner(String corner) {
        if (cornerView != null) {
            if (TextUtils.isEmpty(corner)) {
                cornerView.setVisibility(GONE);
            } else {
                cornerView.setVisibility(VISIBLE);

                cornerView.setText(corner);
            }
        }
    }

    public void setIcon(int icon) {
        setIcon(getResources().getDrawable(icon));
    }

    public void setIcon(Drawable pic) {
        icon = pic;
        if (iconView != null) {
            this.iconView.setImageDrawable(pic);
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void setType(FeatureType type) {
        this.type = type;
    }

    public AnimatorSet pressAnimator;
    public AnimatorSet releaseAnimator;
    public long pressTime = 0;
    public boolean tapped = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapped = false;
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            pressAnimator = animateScale(1.0f, 0.8f);
            pressTime = System.currentTimeMillis();
        }
        if (MotionEvent.ACTION_UP == event.getAction()) {
            if (pressAnimator != null && pressAnimator.isRunning()) {
                pressAnimator.cancel();
            }
            long upTime = System.currentTimeMillis();
            if (upTime - pressTime < 300) {
                tapped = true;
            }
            releaseAnimator = animateScale(0.8f, 1.0f);
            releaseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (tapped) {
                        openByType();
                    }

                }
            });
        }
        if (MotionEvent.ACTION_CANCEL == event.getAction()) {
            if (pressAnimator != null && pressAnimator.isRunning()) {
                pressAnimator.cancel();
            }
            releaseAnimator = animateScale(0.8f, 1.0f);
        }
        return super.onTouchEvent(event);
    }

    public void startWithPermission(final Intent intent) {
        PermissionHelper.getInstance().requestWithRationale(getContext(), permissions, new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                getContext().startActivity(intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), false));
            }
        }, R.string.dialog_permission_titles, R.string.dialog_permission_messages, R.string.dialog_permission_button, R.drawable.ic_permission_dialog);
    }

    public final AnimatorSet animateScale(float from, float to) {
        ObjectAnimator xIn = ObjectAnimator.ofFloat(rootLayout, StringDecoder.decode(""), from, to);
        ObjectAnimator yIn = ObjectAnimator.ofFloat(rootLayout, StringDecoder.decode(""), from, to);
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.setDuration(150);
        animationSet.play(xIn).with(yIn);
        animationSet.start();
        return animationSet;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.layout_flippable, this);
        findViews();
        iconView.setImageDrawable(icon);
        titleView.setText(title);
        flippedTextView.setText(flippedText);
    }

    public void openByType() {
        if(type == null){
            return;
        }
        switch (type) {
            case SHORT_VIDEO_PRIMARY:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                if (FeatureChecker.isDouyinAvailable()) {
                    startWithPermission(new Intent(getContext(), ShortVideoCleanAct.class).
                            putExtra(StringDecoder.decode(""), 11011));
                } else {
                    ToastUtil.show(StringDecoder.decode(""));
                }
                break;
            case SHORT_VIDEO_SECONDARY:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                if (FeatureChecker.isKuaishouAvailable()) {
                    startWithPermission(new Intent(getContext(), ShortVideoCleanAct.class).
                            putExtra(StringDecoder.decode(""), 11012));
                } else {
                    ToastUtil.show(StringDecoder.decode(""));
                }
                break;
            case DEEP_CLEAN:
                if (DeepCleanSupport.isAvailable()) {
                    StatsHelper.logEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                    startWithPermission(new Intent(getContext(), DeepCleanManagerAct2.class));
                }
                break;
            case BATTERY:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithPermission(new Intent(getContext(), BatteryActivity.class));
                break;
            case SOFT_MANAGE:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithPermission(new Intent(getContext(), SoftManageActivity.class));
                StatsHelper.logFeatureEvent(StringDecoder.decode(""));
                break;
            case COOL:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithPermission(new Intent(getContext(), CoolActivity.class));
                break;
            case JUNK_CLEAN:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithPermission(new Intent(getContext(), ScanJunkActivity.class));
                break;
            case MIRROR_EVENT:
                EventDispatcher.getInstance().post(new CodeEvent(80029));
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case NOTIFICATION:
                if (TextUtils.equals(path, StringDecoder.decode(""))) {
                    StatsHelper.logPathEvent(StringDecoder.decode(""));
                } else if (TextUtils.equals(path, StringDecoder.decode(""))) {
                    StatsHelper.logEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
                if (!NotificationAccess.Checker.getInstance().isGranted(getContext())) {
                    startWithPermission(new Intent(getContext(), NotificationWelcomeActivity.class));
                } else {
                    startWithPermission(new Intent(getContext(), NotificationListActivity.class));
                }
                PrefsUtil.putBoolean(StringDecoder.decode(""), false);
                StatsHelper.logNotificationEvent(StringDecoder.decode(""));
                break;
            case PHONE_BOOST:
                startWithPermission(new Intent(getContext(), NewBoostActivity.class));
                if (TextUtils.equals(path, StringDecoder.decode(""))) {
                    StatsHelper.logPathEvent(StringDecoder.decode(""));
                } else if (TextUtils.equals(path, StringDecoder.decode(""))) {
                    StatsHelper.logEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
                EventDispatcher.getInstance().post(new DataEvent(105, null));

                break;
            case VIRUS_KILL:
                if (TextUtils.equals(path, StringDecoder.decode(""))) {
                    StatsHelper.logPathEvent(StringDecoder.decode(""));
                } else if (TextUtils.equals(path, StringDecoder.decode(""))) {
                    StatsHelper.logEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
                startWithPermission(VirusKillActivity.createIntent(getContext()));
                break;
            case NEWS:
                getContext().startActivity(new Intent(getContext(), FunContentActivity.class));
                break;
            case VIDEO_COMPRESS:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithPermission(new Intent(getContext(), VideoCompressAct.class));
                break;
            case WECHAT_CLEAN:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithPermission(new Intent(getContext(), WeChatCleanActivity.class));
                break;
            case BIG_FILE:
                startWithPermission(new Intent(getContext(), BigFileActivity.class));
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case QQ_CLEAN:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithPermission(new Intent(getContext(), QQCleanActivity.class));
                break;
            case CALENDAR:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                getContext().startActivity(new Intent(getContext(), CalendarActivity.class));
                break;
            case LOOK_PHOTO:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                getContext().startActivity(new Intent(getContext(), LookPhotoActivity.class)
                        .putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case TEST_START:
                StatsHelper.logEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                getContext().startActivity(new Intent(getContext(), TestStartActivity.class)
                        .putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case SOFT_MANAGE_TAB:
                getContext().startActivity(new Intent(getContext(), SoftManageActivity.class).
                        putExtra(StringDecoder.decode("blZcKkA="), 2));
                break;
            default:
                break;
        }
    }
}
