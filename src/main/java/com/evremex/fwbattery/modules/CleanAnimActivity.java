package com.evremex.fwbattery.modules;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.phoneBoost.FunctionFinishView;
import com.evremex.fwbattery.modules.powerOptimize.views.RoundImageView;
import com.evremex.fwbattery.modules.result.NewResultActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.EventDispatcher;
import com.quaveza.AdConfig;
import com.quaveza.ActivityStateUtil;
import com.quaveza.AdRegistry;
import com.quaveza.CleanupManager;
import com.quaveza.MessageEvent;
import com.quaveza.DensityUtils;
import com.quaveza.CleanupStats;
import com.quaveza.PreferenceStore;
import com.quaveza.AppInfo;
import com.quaveza.EventTracker;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CleanAnimActivity extends BaseActivity {
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.lottie_layer) public LottieAnimationView lottieAnimView;
  @BindView(R.id.img_app) public RoundImageView img_app;
  @BindView(R.id.tv_tip) public TextView tv_tip;
  @BindView(R.id.finish_view) public FunctionFinishView finish_view;
  @BindView(R.id.anim_tip) public Group anim_tip;
  @BindView(R.id.act_clean_anim_root) public View actCleanAnimRoot;

  public int animType;
  public int runningAppCount;
  public List<AppInfo> appList;
  public int cpuCleanSize;
  public Timer refreshTimer;
  public String summaryText;
  public String resultText;
  public boolean animFinished = false;

  @Override public int getLayoutId() {
    return R.layout.activity_clean_anim;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent() != null
        && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode("")))) {
      if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
        AdRegistry.preload(AdConfig.AdSlotIds.ENTRY);
      }
      EventTracker.track(StringDecoder.decode(""), Pair.create(
              StringDecoder.decode(""),
              StringDecoder.decode("")));
    }
  }

  @Override public void onDestroy() {
    if (lottieAnimView != null) {
      if (lottieAnimView.isAnimating()) lottieAnimView.cancelAnimation();
      lottieAnimView = null;
    }
    if (refreshTimer != null && uiHandler != null) {
      refreshTimer.cancel();
      uiHandler.removeMessages(1);
      uiHandler = null;
    }
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        if (!animFinished) {
          showToast(StringDecoder.decode(""));
          return false;
        } else {
          onBackPressed();
          return true;
        }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onPause() {
    if (lottieAnimView.isAnimating()) lottieAnimView.pauseAnimation();
    if (refreshTimer != null) refreshTimer.cancel();
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();

    if (animType == 0 || animType == 7) {
      tv_tip.setText(StringDecoder.decode(""));
      refreshTimer = new Timer();
      refreshTimer.schedule(new TimerTask() {
        @Override public void run() {
          uiHandler.sendEmptyMessage(1);
        }
      }, 0, 100);
    }

    lottieAnimView.postDelayed(new Runnable() {
      @Override public void run() {
        if (lottieAnimView != null) {
          lottieAnimView.playAnimation();
        }
      }
    }, 500);
  }

  public final void reportResult() {
    long time = System.currentTimeMillis();
    if (animType == 0) {
      PreferenceStore.put(StringDecoder.decode(""), summaryText);
      PreferenceStore.put(StringDecoder.decode(""), time);
      postEvent(80006, summaryText);
    } else if (animType == 1) {
      PreferenceStore.put(StringDecoder.decode(""), time);
      postEvent(80007, cpuCleanSize + "");
    } else if (animType == 7) {
      PreferenceStore.put(StringDecoder.decode(""), summaryText);
      PreferenceStore.put(StringDecoder.decode(""), time);
      postEvent(80002, summaryText);
    }
  }

  public final String getModeTitle() {
    if (animType == 0) {
      return StringDecoder.decode("");
    } else if (animType == 1) {
      return StringDecoder.decode("");
    } else if (animType == 7) {
      return StringDecoder.decode("");
    } else {
      return "";
    }
  }

  public final void reportEntry() {
    if (!ActivityStateUtil.isDestroyed(this)) {
      if (!AdConfig.isVipUser()) {
        AdRegistry.show(AdConfig.AdSlotIds.RESULT);
      }
    }
  }

  @Override public void initViews() {
    setStatusBarLightMode(this, false);

    animType = getIntent().getIntExtra(StringDecoder.decode(""), 7);
    String modeTitle = getModeTitle();
    toolbar.setTitle(modeTitle);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    System.currentTimeMillis();
    img_app.setRadius(DensityUtils.dp(30.0F));

    if (animType == 0) {
      tv_tip.setText(StringDecoder.decode(""));
      lottieAnimView.setImageAssetsFolder(StringDecoder.decode(""));
      lottieAnimView.setAnimation(StringDecoder.decode(""));
      appList = NewMainFragment.tempState.getAppList();
      finish_view.setShowImg(R.drawable.ic_result_battery);
      int savePercent = getIntent().getIntExtra(StringDecoder.decode(""), 1);
      String output = getIntent().getStringExtra(StringDecoder.decode(""));
      finish_view.setShowtext(getString(R.string.battery_best_effect, savePercent));
      finish_view.setShowtextDes(getString(R.string.battery_can_sava, output));
      summaryText = getString(R.string.battery_best_effect, savePercent) + StringDecoder.decode("") + output + StringDecoder.decode("");
      resultText = StringDecoder.decode("") + output;
    } else if (animType == 1) {
      lottieAnimView.setImageAssetsFolder(StringDecoder.decode(""));
      lottieAnimView.setAnimation(StringDecoder.decode(""));
      finish_view.setShowImg(R.drawable.ic_result_cool);
      cpuCleanSize = CleanupStats.getCpuCleanSize();
      finish_view.setShowtext(getString(R.string.cpu_clean_best_effect, cpuCleanSize));
      finish_view.setShowtextDes(StringDecoder.decode(""));
      resultText = StringDecoder.decode("") + cpuCleanSize + StringDecoder.decode("");
    } else if (animType == 7) {
      lottieAnimView.setImageAssetsFolder(StringDecoder.decode(""));
      lottieAnimView.setAnimation(StringDecoder.decode(""));
      appList = NewMainFragment.tempState.getAppList();
      finish_view.setShowImg(R.drawable.ic_result_speed);
      if (appList != null) {
        finish_view.setShowtext(getString(R.string.speed_best_effect, appList.size()));
      }
      runningAppCount = CleanupStats.getRunningAppCount();
      finish_view.setShowtextDes(StringDecoder.decode("") + runningAppCount + StringDecoder.decode(""));
      summaryText = StringDecoder.decode("") + runningAppCount + StringDecoder.decode("");
      resultText = runningAppCount + StringDecoder.decode("");
    } else if (animType == 101 || animType == 102) {
      lottieAnimView.setImageAssetsFolder(StringDecoder.decode(""));
      lottieAnimView.setAnimation(StringDecoder.decode(""));
      actCleanAnimRoot.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
    }

    lottieAnimView.useHardwareAcceleration(true);
    lottieAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.getAnimatedFraction() == 1.0F) {
          animFinished = true;

          if (ActivityStateUtil.isDestroyed(CleanAnimActivity.this)) return;

          reportResult();
          startResultActivity();
        }
      }
    });

    reportEntry();
  }

  // Shows the next app icon on each timer tick until the list is exhausted.
  @SuppressLint("HandlerLeak") public Handler uiHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1) {
        if (appList != null && appList.size() > 0) {
          if (appIndex >= appList.size()) return;
          img_app.setImageDrawable(appList.get(appIndex).getIcon());
          appIndex++;
        }
      }
    }
  };
  public int appIndex = 0;

  public final void startResultActivity() {
    CleanupManager.INSTANCE.getKiller().killAll();

    if (ActivityStateUtil.isDestroyed(this)) return;
    startActivity(new Intent(this, NewResultActivity.class).putExtra(StringDecoder.decode(""), animType)
            .putExtra(StringDecoder.decode(""), getModeTitle())
            .putExtra(StringDecoder.decode(""), resultText));
    finish();
  }

  public final void postEvent(int what, String value) {
    if (what == 80006) {
      EventDispatcher.getDefault().post(new MessageEvent(what, value));
    } else if (what == 80007) {
      EventDispatcher.getDefault().post(new MessageEvent(what, value));
    } else if (what == 80002) {
      EventDispatcher.getDefault().post(new MessageEvent(what, value));
    }
  }
}
