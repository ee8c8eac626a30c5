package com.evremex.fwbattery.modules.viruskillnew.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.evremex.fwbattery.modules.viruskillnew.customview.LeiDaView_1;
import com.evremex.fwbattery.modules.viruskillnew.presenter.VirusScanPresenter;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.SpanUtils;
import com.quaveza.ViewContract2;
import com.quaveza.RiskItem;
import com.quaveza.DensityUtils;
import com.quaveza.VirusIconAdapter;
import com.quaveza.AppInfo2;
import com.quaveza.ScanAdapter;
import com.quaveza.ListChangeCallback;

import java.util.ArrayList;
import java.util.Objects;

public class NewVirusScanFragment extends AbstractBaseFragment implements ViewContract2 {


     public static final int colorStart = Color.parseColor(StringDecoder.decode(""));
     public static final int colorEnd = Color.parseColor(StringDecoder.decode(""));
     public static final int colorMid = Color.parseColor(StringDecoder.decode(""));

    public View cachedView;

     public LeiDaView_1 radarView;

     public ImageView networkImage;

     public ImageView privacyImage;

     public TextView privacyText;
     // 扫描结果
     public TextView scanTitleText;
     // 进度
     public TextView progressText;

     public TextView titleText;
     // 状态图标
     public ImageView scanImage;

     // icon结果列表
     public RecyclerView iconRecycler;
     // 扫描文字列表
     public RecyclerView textRecycler;

     // 根布局
     public ViewGroup rootView;
     // 工具栏
     public LinearLayout toolBar;

     public VirusScanPresenter presenter;

     public ScanAdapter scanAdapter;

     public VirusIconAdapter iconAdapter;

     public long totalDuration = 6000;

     public long tickMillis = 60;


     public boolean isFirstResult = true;

     public CountDownTimer scanTimer;

     public ListChangeCallback callback;


     public static NewVirusScanFragment newInstance() {
        return new NewVirusScanFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(cachedView == null) {
            cachedView = inflater.inflate(R.layout.fragment_virus_kill_scan_layout, container, false);
        }
        return cachedView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initFragment(savedInstanceState);
    }

    public final void initView(View view) {
        networkImage = view.findViewById(R.id.image_virus_network);
        privacyImage = view.findViewById(R.id.image_virus_scan_privacy);
        radarView = view.findViewById(R.id.lottie);
        scanImage = view.findViewById(R.id.image_virus_scan);
        iconRecycler = view.findViewById(R.id.recycle_virus_scan_icon);
        textRecycler = view.findViewById(R.id.recycle_virus_scan_text);
        rootView = view.findViewById(R.id.root_view);
        toolBar = view.findViewById(R.id.toolBar);
        privacyText = view.findViewById(R.id.tv_virus_scan_privacy);
        scanTitleText = view.findViewById(R.id.tv_scan_title);
        titleText = view.findViewById(R.id.tvTitle);
        progressText = view.findViewById(R.id.txtPro);
    }


    public void initFragment(@Nullable Bundle savedInstanceState) {
        isFirstResult = true;
         (( LinearLayout.LayoutParams) toolBar.getLayoutParams()).topMargin = DensityUtils.getStatusBarHeight(getActivity());
        presenter = new VirusScanPresenter(this);
        presenter.onCreate();

        initRecyclerViews();
        startScan();
        titleText.setText(StringDecoder.decode(""));
        toolBar.setOnClickListener(v -> exitToMain());
    }

     public void dispatchResults(ArrayList<RiskItem> found, ArrayList<RiskItem> others) {

        if(callback != null) callback.onItemsRemoved(found, others);
    }

    @Override
    public void reset() {
        if(isViewDestroyed()) return;
        scanImage.setImageResource(R.drawable.icon_virus_ok);
        animateToEndColor();
    }

    @Override
    public void dismiss() {
        if(isViewDestroyed()) return;
        scanAdapter.clear();
        textRecycler.setVisibility(View.VISIBLE);
        iconRecycler.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        if(isViewDestroyed()) return;
        scanAdapter.updateCurrentState();
        animateToMidColor();
    }

     public final void animateToMidColor() {
        if(isViewDestroyed()) return;
        ObjectAnimator animator = ObjectAnimator.ofInt(rootView,
                StringDecoder.decode(""),
                new int[] { colorStart, colorMid });
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(500L);
        animator.start();
    }

     public final void animateToEndColor() {
        if(isViewDestroyed()) return;
        ObjectAnimator animator = ObjectAnimator.ofInt(rootView,
                StringDecoder.decode(""),
                new int[] { colorMid, colorEnd });
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(500L);
        animator.start();
    }

    public boolean isViewDestroyed() {
        return scanTitleText == null;
    }

    @Override
    public void setCount(int percent) {
        if(isViewDestroyed()) return;
        privacyText.setVisibility(View.VISIBLE);
        privacyImage.setVisibility(View.GONE);
        String countStr = percent + "";
        SpannableString countSpan = SpanUtils.relativeSize(countStr + StringDecoder.decode(""), 1.89f, 0, countStr.length());
        privacyText.setText(countSpan);
    }

    @Override
    public void setTitle(String text) {
        if(isViewDestroyed()) return;
        if(scanTitleText != null) scanTitleText.setText(text);
    }

     public final void initRecyclerViews() {

        textRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        scanAdapter = new ScanAdapter();
        textRecycler.setAdapter(scanAdapter);
        iconRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        iconAdapter = new VirusIconAdapter();
        iconRecycler.setAdapter(iconAdapter);
    }

     public final void startScanTimer() {
        scanTimer = new CountDownTimer(totalDuration, tickMillis) {
            public void onTick(long millisUntilFinished) {
                if(isViewDestroyed()) return;
                int duration = (int) (100 - millisUntilFinished / tickMillis);
                if(progressText != null){
                    progressText.setText(formatProgress(duration));
                }
                presenter.onSectionSelected(duration);
            }
            public void onFinish() {
                if(radarView != null) radarView.stopRotation();
            }
        };
        scanTimer.start();
    }

     public final SpannableString formatProgress(int duration) {
        String logStr = duration + "";
        SpannableString logSpan = SpanUtils.relativeSize(logStr +
                StringDecoder.decode(""), 4, 0, logStr.length());
        return logSpan;
    }


    @Override
    public void setSelected(RiskItem item) {
        if(isViewDestroyed()) return;
        if(scanAdapter.getItemCount() == 4) scanAdapter.removeFirstItem();
        scanAdapter.addItem(item);
    }

    @Override
    public void remove(RiskItem item) {
        if(isViewDestroyed()) return;
        if(scanAdapter.getItemCount() == 4) scanAdapter.removeFirstItem();
        scanAdapter.addItem(item);
    }

    @Override
    public void setItemPairs(ArrayList<RiskItem> found, ArrayList<RiskItem> others) {
        if(isViewDestroyed()) return;
        scanAdapter.updateCurrentState();
        progressText.setText(formatProgress(100));
        networkImage.setImageResource(R.drawable.icon_network_scan);

        if(isFirstResult) {
            isFirstResult = false;
            Handler handler = new Handler();
            handler.postDelayed(() -> dispatchResults(found, others), 1000);
        }
    }

    @Override
    public void setTimedItems(ArrayList<AppInfo2> list) {
        if(isViewDestroyed()) return;
        textRecycler.setVisibility(View.GONE);
        iconRecycler.setVisibility(View.VISIBLE);
        iconAdapter.setItems(list);
    }

     public void startScan() {
        startScanTimer();
        radarView.startRotation();
    }

     public void exitToMain() {
        scanTimer.cancel();
        // 主界面未运行或从外部进入时，先回到主界面
        if(!MainActivity.isVisible || ((VirusKillActivity) Objects.requireNonNull(getActivity())).fromExternal ) {
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
        Objects.requireNonNull(getActivity()).finish();
    }

    public void setCallback(ListChangeCallback callback) {
        this.callback = callback;
    }
}
