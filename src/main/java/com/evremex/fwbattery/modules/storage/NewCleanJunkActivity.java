package com.evremex.fwbattery.modules.storage;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.junkclean.LeritasService;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.StoragePaths;
import com.quaveza.StringCallback;
import com.quaveza.SettingsStore;
import com.quaveza.Scheduler;
import com.quaveza.SizeFormatter;

public class NewCleanJunkActivity extends BaseActivity {
    @BindView(R.id.view_anim)
    LottieAnimationView lottieAnimationView;
    //调用方传入的大小
    private long selectedSize;
    //各路径大小之和，用于计算百分比
    private long cleanedSize = 0;

    @Override
    public void onBackPressed() {
        if (!MainActivity.isVisible) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        selectedSize = getIntent().getLongExtra(StringDecoder.decode(""), 0);
        scanJunkFiles();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_cleanjunk;
    }

    @Override
    public void initViews() {
        BaseActivity.setStatusBarLightMode(this, false);
        long lastSize = SettingsStore.getInstance().getLong(StringDecoder.decode(""), 0);
        SettingsStore.getInstance().putLong(StringDecoder.decode(""), selectedSize+lastSize);

        lottieAnimationView.useHardwareAcceleration();
        lottieAnimationView.playAnimation();
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intent intent = new Intent(NewCleanJunkActivity.this, JunkTransActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), SizeFormatter.splitSize(selectedSize));
                intent.putExtra(StringDecoder.decode(""), SizeFormatter.formatSizeValue(selectedSize));
                intent.putExtra(StringDecoder.decode(""), selectedSize);
                intent.putExtra(StringDecoder.decode(""), Math.ceil(selectedSize * 1.0f * 100 / (cleanedSize * 1.0f)) + StringDecoder.decode(""));
                NewCleanJunkActivity.this.startActivity(intent);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        LeritasService.flushItems(new StringCallback() {
            @Override
            public void onResult(String it) {
            }
        });
    }


    private void scanJunkFiles() {
    Scheduler.execute(new Runnable() {
        @Override
        public void run() {
            for (String path : StoragePaths.getPaths()) {
                cleanedSize = cleanedSize + SizeFormatter.getPathSize(path);
            }
        }
    });
}
}
