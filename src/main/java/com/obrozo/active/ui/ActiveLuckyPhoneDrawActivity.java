package com.obrozo.active.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anbetter.danmuku2.DanMuView;
import com.quaveza.Analytics;
import com.quaveza.ArticleInfo;
import com.quaveza.ConfigStore;
import com.quaveza.ConfigStore2;
import com.quaveza.DanMuController;
import com.quaveza.EventHandler;
import com.quaveza.Logger2;
import com.quaveza.LuckyDrawPresenter;
import com.quaveza.LuckyPhoneSignListener;
import com.quaveza.LuckyDrawView;
import com.quaveza.MultiItem;
import com.quaveza.PermissionDialog2;
import com.quaveza.SpacingItemDecoration;
import com.quaveza.StringDecoder;
import com.obrozo.active.base.draw.LuckyCatDrawAdapter;
import com.obrozo.active.base.draw.LuckyDrawPhoneSignView;
import com.gd.coin.R;
import com.taldera.earn.core.base.BaseActivity;

import java.util.List;

public class ActiveLuckyPhoneDrawActivity
        extends BaseActivity<LuckyDrawPresenter>
        implements LuckyDrawView, View.OnClickListener {

    public static final String EXTRA_PARAM = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public ImageView backImage;
    public RecyclerView recyclerView;
    public TextView addressText;
    public TextView ruleText;
    public TextView partCountText;
    public RelativeLayout tableRoot;
    public VoiceTaskListLayout taskListLayout;
    public RelativeLayout rootLayout;
    public LuckyDrawPhoneSignView signView;
    public DanMuController danMuController;
    public DanMuView danMuView;
    public ProgressBar progressBar;

    public LuckyCatDrawAdapter drawAdapter;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ActiveLuckyPhoneDrawActivity.class);
        intent.putExtra(EXTRA_PARAM, userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void refresh() {
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ot_n_activity_layout_lucky_phone;
    }

    public final void initViews() {
        backImage = findViewById(R.id.voice_activity_lucky_cat_back_iv);
        recyclerView = findViewById(R.id.voice_activity_lucky_cat_rl);
        addressText = findViewById(R.id.voice_activity_lucky_cat_address_tv);
        ruleText = findViewById(R.id.voice_activity_lucky_cat_active_rule_iv);
        taskListLayout = findViewById(R.id.voice_activity_lucky_cat_task_list);
        tableRoot = findViewById(R.id.voice_activity_lucky_cat_table_root);
        partCountText = findViewById(R.id.voice_activity_lucky_phone_part_count_tv);
        progressBar = findViewById(R.id.voice_activity_lucky_phone_part_pb);
        signView = findViewById(R.id.voice_activity_lucky_cat_sign_view);
        danMuView = findViewById(R.id.voice_activity_lucky_cat_danmu_global);
        rootLayout = findViewById(R.id.voice_activity_layout_lucky_phone_rl);
    }

    public int frameIndex = 0;

    // Cycles the draw area background every 200 ms while the draw animation runs
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tableRoot != null) {
                int index = ++frameIndex;
                tableRoot.setBackgroundResource(getBackgrounds()[index % getBackgrounds().length]);
                handler.sendEmptyMessageDelayed(1, 200);
            }
        }
    };

    @Override
    public void startAnimation() {
        frameIndex = 0;
        tableRoot.setBackgroundResource(getBackgrounds()[frameIndex % getBackgrounds().length]);
        handler.sendEmptyMessageDelayed(1, 200);
    }

    @Override
    public void stopAnimation() {
        handler.removeCallbacksAndMessages(null);
        frameIndex = 0;
        tableRoot.setBackgroundResource(getBackgrounds()[frameIndex % getBackgrounds().length]);
    }

    @Override
    public void initData() {
        applyStatusBarColor(this, Color.parseColor(StringDecoder.decode("")));
        EventHandler event = ConfigStore.Companion.getInstance().getCallback();
        if (event == null) {
            presenter.refreshBalance();
        } else {
            if (EventHandler.Checker.isValid(event)) {
                initTaskList();
            } else {
                String msg = EventHandler.Checker.getMessage(event);
                PermissionDialog2 dialog = PermissionDialog2.create(this, this::finish);
                dialog.setMessage(StringDecoder.decode(""), msg);
                dialog.setDismissible(false);
                dialog.show();
            }
        }

        updateProgress(-1, -1);
        presenter.loadConfig();
    }

    @Override
    public void showArticle(ArticleInfo article) {
        danMuController.showResult(article, false);
    }

    @Override
    public void onBackPressed() {
        if (presenter.isDrawing()) {
            Analytics.track(StringDecoder.decode(""));
            return;
        }

        super.onBackPressed();
        closeIf(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voice_activity_lucky_cat_back_iv) {
            if (presenter.isDrawing()) {
                Analytics.track(StringDecoder.decode(""));
                return;
            }
            closeIf(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (danMuController != null) {
            danMuController.destroy();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pauseMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeMusic();
    }

    @Override
    public void initView() {
        initViews();

        signView.setSignListener(new LuckyPhoneSignListener(this));
        danMuController = new DanMuController(this);
        danMuView.start();
        danMuController.attach(danMuView);
    }

    @Override
    public void refreshList() {
        drawAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
        addressText.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
    }

    @Override
    public LuckyDrawPresenter createPresenter() {
        return new LuckyDrawPresenter(this);
    }

    public final void initTaskList() {
        presenter.refreshPrizes();
        presenter.buildPrizes();
        presenter.playBackground();
        taskListLayout.loadTaskList();
        taskListLayout.setRewardListener(() -> {
            if (drawAdapter != null) {
                drawAdapter.notifyItemChanged(4);
            }
        });
    }

    public final void closeIf(boolean close) {
        if (close)
            finish();
    }

    @Override
    public void refreshItem(int index) {
        drawAdapter.notifyItemChanged(index);
    }

    @Override
    public void refreshItems(int prizeIndex, int signIndex) {
        drawAdapter.notifyItemChanged(prizeIndex);
        drawAdapter.notifyItemChanged(signIndex);
    }

    @Override
    public void updateProgress(int prizeCount, int signCount) {
        double count = ConfigStore2.INSTANCE.getTotalTime();
        if (count > 9.9)
        {
            count = 9.9;
        }
        progressBar.setProgress((int) (count * 100));
        partCountText.setText(String.format(getString(R.string.ot_n_current_phone_part), formatNumber(count)));
    }

    public static String formatNumber(double number) {
        try {
            double digit = Double.parseDouble(String.format(StringDecoder.decode(""), number));
            boolean isInt = (Math.round(digit) - digit == 0);
            return (isInt) ? String.valueOf((long) digit) : String.valueOf(digit);
        } catch (Exception ex) {
            return StringDecoder.decode("");
        }
    }

    @Override
    public void bindTasks(List<MultiItem> multiItems) {
        drawAdapter = new LuckyCatDrawAdapter(multiItems);
        drawAdapter.setClickListener(() -> presenter.startDraw());
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new SpacingItemDecoration());
        }

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(drawAdapter);
        try {
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        } catch(Exception ex) {
            Logger2.INSTANCE.error(ActiveLuckyPhoneDrawActivity.class.getCanonicalName() + StringDecoder.decode("") + ex.getMessage());
        }
    }

    @Override
    public void handleEvent(EventHandler event) {
        if (EventHandler.Checker.isValid(event)) {
            initTaskList();
        } else {
            String msg = EventHandler.Checker.getMessage(event);
            PermissionDialog2 dialog = PermissionDialog2.create(this, this::finish);
            dialog.setMessage(StringDecoder.decode(""), msg);
            dialog.setDismissible(false);
            dialog.show();
        }
    }

    public static int[] backgrounds = new int[]{ R.drawable.ot_n_lucky_cat_draw_area_bg1,
            R.drawable.ot_n_lucky_cat_draw_area_bg2, R.drawable.ot_n_lucky_cat_draw_area_bg3 };

    public static int[] getBackgrounds() {
        return backgrounds;
    }
}
