package com.evremex.fwbattery.modules.NotificationFuncRelevant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.bigfile.ui.WrapContentLinearLayoutManager;
import com.gdx.fengwo.battery.R;
import com.quaveza.MessageBus;
import com.quaveza.DensityUtils;
import com.quaveza.EventTracker;
import com.quaveza.FeatureFlags2;
import com.quaveza.ItemTouchCallback;
import com.quaveza.Logger5;
import com.quaveza.MessageEvent;
import com.quaveza.NotificationAccessHelper2;
import com.quaveza.NotificationAdapter;
import com.quaveza.NotificationComparator;
import com.quaveza.NotificationHelper;
import com.quaveza.NotificationItem;
import com.quaveza.PreferenceStore;
import com.quaveza.RandomUtils;
import com.quaveza.Scheduler;
import com.quaveza.SpacingItemDecoration;
import com.quaveza.StatusBarHeightUtil;
import com.quaveza.StringDecoder;
import com.quaveza.TaggedValue;
import com.quaveza.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListActivity extends AbstractBaseActivity {
    public Toolbar toolbar;
    public List<NotificationItem> notifications = new ArrayList<>();
    public RelativeLayout lottieLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public LinearLayout bottomLayout;
    public TextView countText, deleteText;
    public LottieAnimationView lottieView;
    public NotificationAdapter adapter;
    public int selectedPosition = -1;
    public ItemTouchHelper touchHelper;
    public AnimatorSet shakeAnimator,scaleAnimator, fadeAnimator;
    public ObjectAnimator bottomAnimator;
    public List<View> animatedViews = new ArrayList<>();
    private final List<AnimatorSet> shakeAnimators = new ArrayList<>();
    public HashSet<String> notificationKeys = new HashSet<>();//使用HashSet存储唯一的通知key

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notication_list_layout);
        MessageBus.getDefault().register(this);
        bindViews();
        loadAllNotifications();
        setupToolbar();
        setupDeleteListener();
        Intent intent=getIntent();
        if(intent!=null){
            if(intent.getStringExtra(StringDecoder.decode(""))!=null){
                if(intent.getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))){
                    long lastCheckTime = PreferenceStore.getLong(StringDecoder.decode(""), 0L);
                    EventTracker.logEventValue(StringDecoder.decode(""), System.currentTimeMillis() / 1000 - lastCheckTime + "");
                    EventTracker.logEventValue(StringDecoder.decode(""), NotificationListActivity.this.notifications.size() + "");
                    EventTracker.logEventDetailed(StringDecoder.decode(""),
                            null, null, null);
                }
            }
        }

        for (int i = 0; i < notifications.size(); i++) {
            String pkgName = notifications.get(i).getKey();
            // 添加到HashSet中，使用add方法确保唯一性
            notificationKeys.add(pkgName);
        }
        // 遍历HashSet中的key，并调用logEventValue
        for (String pkgName : notificationKeys) {
            EventTracker.logEventValue(StringDecoder.decode(""), "" + pkgName);
        }

        if(intent!=null){
            String from=intent.getStringExtra(StringDecoder.decode(""));
            if(StringDecoder.decode("").equals(from)){
                EventTracker.logEventValue(StringDecoder.decode(""), StringDecoder.decode(""));
            }else if(StringDecoder.decode("").equals(from)){
                EventTracker.logEventValue(StringDecoder.decode(""), StringDecoder.decode(""));
            }else if(StringDecoder.decode("").equals(from)){
                EventTracker.logEventValue(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (notifications == null || notifications.size() == 0) {
            finish();
            return;
        }
        if (!lottieView.isAnimating()) {
            DialogHelper.showConfirmDialog(this, R.drawable.back_vrius_icon, StringDecoder
                    .decode("7riiqKeV1oCC4Ki+qoiq1qSt4pa0qbCg34SL4pWgqqSYDF5oaUwYLFdcX0o6JH0MfXwBBQY=") + countText.getText().toString() +
                    StringDecoder.decode(""), () -> {
            }, () -> {
                finish();
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notification_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_setting) {
            if (!lottieView.isAnimating()) {
                startActivity(new Intent(NotificationListActivity.this, NotificationSettingListActivity.class));
                EventTracker.logEvent(StringDecoder.decode(""));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().unregister(this);
        }
        if (lottieView != null)
            lottieView.cancelAnimation();
        if (shakeAnimator != null)
            shakeAnimator.cancel();
        for (AnimatorSet set : shakeAnimators) {
            set.cancel();
        }
        shakeAnimators.clear();
        if (scaleAnimator != null)
            scaleAnimator.cancel();
        if (fadeAnimator != null)
            fadeAnimator.cancel();
        if (bottomAnimator != null)
            bottomAnimator.cancel();
    }
    @Override
    public void onResume() {
        super.onResume();
        EventTracker.logPage(StringDecoder.decode(""));
    }

    public final void loadAllNotifications() {
        loadNotifications(null);
    }

    public void setupDeleteListener() {
        deleteText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EventTracker.logPage(StringDecoder.decode(""));
                showBottomLayout();
                adapter.setClickable(false);
            }
        });
    }

    public final void playDeleteAnimation() {
        if(lottieView==null)return;
        lottieView.playAnimation();
        for (int i = 0; i < 7; i++) {
            if (i <= recyclerView.getChildCount() - 1) {
                View view = recyclerView.getChildAt(i);
                animatedViews.add(view);
                shakeView(view);
            }
        }
        lottieView.postDelayed(new Runnable() {
            public void run() {
                for (int i = 0; i < animatedViews.size(); i++) {
                    View view = animatedViews.get(i);
                    if (view != null && lottieView != null) {
                        lottieView.postDelayed(new Runnable() {
                            public void run() {
                                scaleOutView(view);
                            }
                        }, i * 100);
                        fadeOutView(view);
                    }
                }
            }
        }, 1500);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                MessageBus.getDefault().post(new MessageEvent(80005, countText.getText().toString()));
                openFinishPage();
            }
        });
    }

    public final void openFinishPage(){
        int totalCollected = PreferenceStore.getInt(StringDecoder.decode(""),0);
        totalCollected += Integer.valueOf(countText.getText().toString());
        PreferenceStore.putInt(StringDecoder.decode(""),totalCollected);
        PreferenceStore.putLong(StringDecoder.decode(""), 0L);
        notifications.clear();
        NotificationAccessHelper2.InstanceHolder.getInstance().clear();
        NotificationHelper.InstanceHolder.getInstance().updateNotification(this);
        Intent intent = new Intent(this, NotificationFinishActivity.class);
        intent.putExtra(StringDecoder.decode(""), countText.getText().toString());
        startActivity(intent);
        finish();
        EventTracker.logEvent(StringDecoder.decode(""));
    }

    public final void showBottomLayout(){
        lottieLayout.setVisibility(View.VISIBLE);
        bottomAnimator = ObjectAnimator.ofFloat(bottomLayout, View.TRANSLATION_Y, 0, StatusBarHeightUtil.dpToPx(this,70));
        bottomAnimator.setRepeatCount(0);
        bottomAnimator.setDuration(300);
        bottomAnimator.setInterpolator(new AccelerateInterpolator());
        bottomAnimator.start();
        bottomAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bottomLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                lottieView.postDelayed(new Runnable() {
                    public void run() {
                        playDeleteAnimation();
                    }
                },300);
            }
        });
    }

    public void setupToolbar() {
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setTitle(R.string.notification_title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void bindViews() {
        recyclerView = findViewById(R.id.rv_noti_list);
        lottieView = findViewById(R.id.noti_lottie);
        bottomLayout = findViewById(R.id.bot_layout);
        emptyLayout = findViewById(R.id.ll_empty);
        countText = findViewById(R.id.tv_count);
        refreshCountView();
        deleteText = findViewById(R.id.delete_tv);
        setupLottieAnimation();
        setupRecyclerView();
    }
    public final void refreshCountView(){
        long count = NotificationAccessHelper2.InstanceHolder.getInstance().getCount();
        runOnUiThread(new Runnable() {
            public void run() {
                if (count == 0) {
                    bottomLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.setShowTop(false);
                    }
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    boolean showTapTip = PreferenceStore.getBoolean(StringDecoder.decode(""), false);
                    if (adapter != null) {
                        if (!showTapTip)
                            adapter.setShowTop(false);
                        else
                            adapter.setShowTop(false);
                    }
                }
                countText.setText("" + count);
            }
        });
    }

    public final void setupLottieAnimation() {
        lottieLayout = findViewById(R.id.rl_lottie);
        String path = StringDecoder.decode("");
        lottieView.useHardwareAcceleration();
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.setAnimation(path);
        lottieView.setRepeatCount(0);
    }

    public final void setupRecyclerView() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new NotificationAdapter(this);
        adapter.setItems(notifications);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(this, 1, 12));
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(adapter);
        touchHelper = new ItemTouchHelper(itemTouchCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        boolean showTapTip = PreferenceStore.getBoolean(StringDecoder.decode(""), false);

        long count = NotificationAccessHelper2.InstanceHolder.getInstance().getCount();
        if (!showTapTip && count > 0) {
            adapter.setShowTop(false);
            EventTracker.logEvent(StringDecoder.decode(""));
        } else {
            adapter.setShowTop(false);
        }

        adapter.setActionListener(new NotificationAdapter.ActionListener() {
            @Override
            public void onTopClicked() {
                if (!lottieView.isAnimating()) {
                    PreferenceStore.putBoolean(StringDecoder.decode(""), true);
                    adapter.setShowTop(false);
                    FeatureFlags2.openNotificationAccessSettings(NotificationListActivity.this);
                    EventTracker.logEvent(StringDecoder.decode(""));
                }
            }

            @Override
            public void onListChanged() {
                refreshCountView();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public final boolean hasMoreItems() {
                return NotificationAccessHelper2.InstanceHolder.getInstance().getCount() > notifications.size();
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == 0 && NotificationListActivity.this.notifications.size()>0){
                    if(isLastItemVisible() && hasMoreItems()){
                        int lastPosition = NotificationListActivity.this.notifications.size()-1;
                        if(NotificationListActivity.this.selectedPosition == lastPosition)return;
                        NotificationListActivity.this.selectedPosition = lastPosition;
                        loadNotificationItem(NotificationListActivity.this.notifications.get(lastPosition));
                    }
                }
            }
            public final boolean isLastItemVisible() {
                return ((LinearLayoutManager)NotificationListActivity.this.recyclerView.getLayoutManager()).findLastVisibleItemPosition() - (NotificationListActivity.this.adapter.isShowTop() ? 1 : 0) == NotificationListActivity.this.notifications.size() - 1;
            }
        });
    }

    /**
     * 接收通知事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue<NotificationItem> event) {
        if(event.code == 1){
            if(event.getValue()!=null){
                refreshCountView();
                if(this.adapter!=null){
                    this.notifications.add(0, event.getValue());
                    this.adapter.isShowTop();
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void loadNotificationItem(NotificationItem notificationItem){
        loadNotifications(notificationItem);
    }

    public final void loadNotifications(NotificationItem notificationItem){
        Scheduler.runInBackground(new Runnable() {
            @Override
            public void run() {
                List<NotificationItem> res = NotificationAccessHelper2.InstanceHolder.getInstance().queryNotifications(notificationItem);
                long count = NotificationAccessHelper2.InstanceHolder.getInstance().getCount();
                if(notificationItem==null){
                    if (res.isEmpty()) {
                        EventTracker.logEvent(StringDecoder.decode(""));
                    } else {
                        EventTracker.logEventValue(StringDecoder.decode(""), "" + count);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifications.addAll(res);
                        Collections.sort(notifications,new NotificationComparator());
                        countText.setText(NotificationListActivity.this.notifications.size()+"");
                        adapter.notifyDataSetChanged();
                    }
                });
                Logger5.log(StringDecoder.decode(""), StringDecoder.decode("")+NotificationListActivity.this.notifications.size());
            }
        });
    }

    public final void shakeView(final View mView) {
        ObjectAnimator mRotationXAnim =
                ObjectAnimator.ofFloat(mView, StringDecoder.decode(""), RandomUtils.randomInt(-20, 20), 0,
                        RandomUtils.randomInt(-20, 20), 0);
        ObjectAnimator mRotationYAnim =
                ObjectAnimator.ofFloat(mView, StringDecoder.decode(""), RandomUtils.randomInt(-20, 20), 0,
                        RandomUtils.randomInt(-20, 20), 0, RandomUtils.randomInt(-20, 20));
        mRotationXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        mRotationYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        mRotationXAnim.setRepeatMode(ObjectAnimator.REVERSE);
        mRotationYAnim.setRepeatMode(ObjectAnimator.REVERSE);
        mRotationXAnim.setDuration(200);
        mRotationYAnim.setDuration(300);
        shakeAnimator = new AnimatorSet();
        shakeAnimator.play(mRotationXAnim).with(mRotationYAnim);
        shakeAnimators.add(shakeAnimator);
        shakeAnimator.setInterpolator(new AccelerateInterpolator());
        shakeAnimator.start();
    }

    public final void scaleOutView(View paramView) {
        if (paramView == null)
            return;
        // ScaleX用于控制控件在x轴的缩放比例
        ObjectAnimator mScaleXAnim = ObjectAnimator.ofFloat(paramView, View.SCALE_X, 1.0f, 0.0f);
        ObjectAnimator mScaleYAnim = ObjectAnimator.ofFloat(paramView, View.SCALE_Y, 1.0f, 0.0f);
        mScaleXAnim.setRepeatCount(0);
        mScaleYAnim.setRepeatCount(0);
        scaleAnimator = new AnimatorSet();
        //play函数表示要执行的动画，with函数表示与play的动画同时进行。
        scaleAnimator.play(mScaleXAnim).with(mScaleYAnim);
        scaleAnimator.setDuration(2000);
        scaleAnimator.setInterpolator(new AccelerateInterpolator());
        scaleAnimator.start();
    }

    public final void fadeOutView(View paramView) {
        int[] location = {0, 0};
        paramView.getLocationOnScreen(location);
        int windowHeight = DensityUtils.getScreenHeight(this) / 2;
        ObjectAnimator mTranslationXAnim =
                ObjectAnimator.ofFloat(paramView, View.TRANSLATION_Y, 0, windowHeight - location[1] - StatusBarHeightUtil.dpToPx(this, 70));
        ObjectAnimator mAlphaAnim = ObjectAnimator.ofFloat(paramView, View.ALPHA, 1.0f, 0.0f);
        mTranslationXAnim.setRepeatCount(0);
        mAlphaAnim.setRepeatCount(0);
        fadeAnimator = new AnimatorSet();
        fadeAnimator.play(mTranslationXAnim).with(mAlphaAnim);
        fadeAnimator.setDuration(2000);
        fadeAnimator.setInterpolator(new AccelerateInterpolator());
        fadeAnimator.start();
    }

}
