package com.evremex.fwbattery.modules.storage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.phoneBoost.FunctionFinishView;
import com.evremex.fwbattery.modules.result.NewResultActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.StoragePaths;
import com.quaveza.ResultTracker;
import com.quaveza.PreferenceStore;
import com.quaveza.SizeFormatter;
import com.quaveza.TransitionSettings;
import com.quaveza.FontProvider;
import com.quaveza.EventTracker;

/**
 * 清理垃圾中
 */
public class JunkTransActivity extends AbstractBaseActivity {

    public static final String EXTRA_TEXTS = StringDecoder.decode("");
    private Toolbar toolbar;
    private TextView tvUnit, tvCleaned, tvCleanedNum;
    private int mode = 0;
    private FunctionFinishView finishView;
    private long totalSize;
    private RelativeLayout transitionLayout;
    private String[] texts;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_trans);

        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        toolbar.setTitle(getString(R.string.label_junk_clean));//设置Toolbar标题
        toolbar.setTitleTextColor(Color.WHITE); //设置标题颜色
        setSupportActionBar(toolbar);
        getSupportActionBar().setElevation(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0);
        }
        finishView = (FunctionFinishView) findViewById(R.id.finish_view);
        transitionLayout = (RelativeLayout) findViewById(R.id.rl_transition);
        ImageView transitionSmallAnim = (ImageView) findViewById(R.id.transitionSmallAnim);
        tvCleaned = (TextView) findViewById(R.id.tv_cleaned);
        tvCleanedNum = (TextView) findViewById(R.id.tv_cleaned_num);
        tvUnit = (TextView) findViewById(R.id.tv_unit);

        readIntentExtras();
        showJunkInfo();
        EventTracker.logPageView(StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = finishView.getHandler();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        finishView.cancelAnimations();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.logPageEnd(StringDecoder.decode(""));
    }

    private void showJunkInfo() {
        tvCleanedNum.setTypeface(FontProvider.getTypeface());

        transitionLayout.setVisibility(View.VISIBLE);

        for (String path : StoragePaths.getPaths()) {
            totalSize += SizeFormatter.getPathSize(path);
        }
        final String junkSize = SizeFormatter.formatSize(totalSize);

        if (texts != null && texts.length > 0) {
            tvCleanedNum.setText(texts[0]);
            tvUnit.setText(texts[1]);
            finishView.setShowImg(R.drawable.result_junk_icon);
            finishView.setShowtextDes(StringDecoder.decode("")+ junkSize + StringDecoder.decode(""));
            finishView.setShowtext(getResources().getString(R.string.result_clean) + texts[0] +  texts[1] +StringDecoder.decode(""));
            EventTracker.logEvent(StringDecoder.decode(""), "" + tvCleanedNum.getText());
            EventTracker.logShow(StringDecoder.decode(""));
        } else {
            finishView.setShowImg(R.drawable.result_junk_icon);
            finishView.setShowtextDes(StringDecoder.decode("")+ junkSize + StringDecoder.decode(""));
            finishView.setShowtext(getString(R.string.storage_cleaned));
            tvCleaned.setText(R.string.storage_cleaned);
            tvUnit.setText("");
            EventTracker.logShow(StringDecoder.decode(""));
        }

        finishView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                finishView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                finishView.startScaleAnimation(100);
            }
        });
        finishView.setAnimaEndListenner(new FunctionFinishView.AnimEndListener() {
            @Override
            public void onAnimEnd(boolean b) {
                if (b) {
                    openResultPage();
                    finishView.postDelayed(new FinishRunnable(), 300);
                }
            }
        });
    }

    private void recordTransitionEnd() {
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore.putLong(StringDecoder.decode(""), currentTimeMillis);
        PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());

        if (!TransitionSettings.useSystemTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (texts != null && texts.length > 0) {
            EventTracker.logBack(StringDecoder.decode(""));
        } else {
            EventTracker.logBack(StringDecoder.decode(""));
        }
        returnToMain();
    }

    /**
     * 动画结束
     */
    class FinishRunnable implements Runnable {
        @Override
        public void run() {
            recordTransitionEnd();
        }
    }

    /**
     * 跳转到MainView
     */
    private void returnToMain() {
        if (!MainActivity.isVisible) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 跳转到结果页
     */
    private void openResultPage() {
        ResultTracker.Holder.getInstance().record();
        Intent intent = new Intent(getApplicationContext(), NewResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), 4);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        if (texts != null && texts.length > 2) {
            intent.putExtra(StringDecoder.decode(""),  texts[0] + texts[1]);
        }
        startActivity(intent);
        finish();
    }

    private void readIntentExtras() {
        mode = getIntent().getIntExtra(StringDecoder.decode(""), mode);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            texts = extras.getStringArray(EXTRA_TEXTS);
        }
    }
}
