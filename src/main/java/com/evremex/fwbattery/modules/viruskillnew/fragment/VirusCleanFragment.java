package com.evremex.fwbattery.modules.viruskillnew.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.viruskillnew.customview.LeiDaView_1;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.RiskItem;
import com.quaveza.ListChangeCallback;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VirusCleanFragment extends AbstractBaseFragment {

    // 待处理的项目
    @NotNull
    public ArrayList<RiskItem> pendingItems;
    public TextView progressText;
    public TextView itemText;
    public ProgressBar progressBar;
    public int stepPercent;

    public LeiDaView_1 radarView;
    public int lastStep = -1;
    @Nullable
    public ListChangeCallback callback;
    public View cachedView;

    @NotNull
    public ArrayList<RiskItem> secondaryItems = new ArrayList<RiskItem>();
    @NotNull
    public ArrayList<RiskItem> primaryItems = new ArrayList<RiskItem>();
    @NotNull
    public CountDownTimer cleanTimer;

    @Nullable
    public final ListChangeCallback getCallback() {
        return this.callback;
    }

    public VirusCleanFragment() {
        this.pendingItems = new ArrayList<RiskItem>();
    }

    @Nullable
    public final RiskItem pollPendingItem() {
        return pendingItems.size() > 0 ? pendingItems.remove(0) : null;
    }

    public final void updateItemText(int progress) {
        int step = progress / stepPercent;
        if(step > lastStep) {
            RiskItem item = pollPendingItem();
            if(item != null) {
                itemText.setText(StringDecoder.decode("") + item.name);
                lastStep = step;
            }

        }
    }

    public final void startCleanTimer() {
        radarView.startRotation();
        this.cleanTimer = new CleanTimer(5000L, 50L);
        if (this.cleanTimer != null) {
            this.cleanTimer.start();
        }
    }

    public final void addPlaceholderItem() {
        RiskItem riskItem = new RiskItem();
        riskItem.name = StringDecoder.decode("");
        pendingItems.add(riskItem);
    }

    public final void initViews(View view) {
        radarView = (LeiDaView_1)view.findViewById(R.id.lottie);
        itemText = (TextView)view.findViewById(R.id.tv_clean_item);
        progressText = (TextView)view.findViewById(R.id.txtPro);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(cachedView == null) {
            cachedView = inflater.inflate(R.layout.fragment_viruskill_clean_layout, container, false);
        }
        return cachedView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initFragment(savedInstanceState);
    }

    public void initFragment(@Nullable Bundle savedInstanceState) {

        try {
            Bundle arguments = this.getArguments();
            this.primaryItems = arguments.getParcelableArrayList(StringDecoder.decode(""));
            this.secondaryItems = arguments.getParcelableArrayList(StringDecoder.decode(""));
        } catch (Exception ignored) {
        }
        this.pendingItems.addAll(this.primaryItems);
        this.pendingItems.addAll(this.secondaryItems);
        if(pendingItems.size() == 0) addPlaceholderItem();
        stepPercent = Math.max(1, 100 / pendingItems.size());
        this.startCleanTimer();
    }

    public final void setCallback(@NotNull ListChangeCallback callback) {
        this.callback = callback;
    }
    
    public final class CleanTimer extends CountDownTimer {

        public CleanTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            if(getCallback() != null) {
                ListChangeCallback currentCallback = getCallback();
                if (currentCallback != null) {
                    currentCallback.onCleared();
                }
            }
        }

        public void onTick(long millisUntilFinished) {
            if(itemText != null && progressText != null && progressBar != null) {
                long duration = 100L - millisUntilFinished / 50L;
                progressText.setText(String.valueOf(duration));
                progressBar.setProgress((int)duration);
                updateItemText((int)duration);

            }

        }
    }
}
