package com.evremex.fwbattery.modules.main.netspeedtest;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.EarnFacade;
import com.quaveza.AdConfig;
import com.quaveza.ActionCallback;
import com.quaveza.ToastUtil;
import com.quaveza.ResultCallback2;
import com.quaveza.SpeedTester;
import com.quaveza.DensityUtils;
import com.quaveza.Logger3;
import com.quaveza.ProgressCallback2;
import com.quaveza.AdDialogHelper;
import com.quaveza.NetworkEnvironment;
import com.quaveza.NetworkUtils;
import com.quaveza.NumberFormatter;
import com.quaveza.EventTracker;

/**
 * 网络测速
 */

public class NetSpeedTestFrag extends AbstractBaseFragment {

    public TextView cancelButton;
    public AppCompatTextView downloadUnit;
    public AppCompatTextView downloadDesc;
    public AppCompatTextView uploadUnit;
    public AppCompatTextView uploadDesc;
    public AppCompatTextView delayUnit;
    public AppCompatTextView delayDesc;
    public RelativeLayout completeLayout;
    public SpeedTestView speedTestView;
    public ConstraintLayout speedTestLayout;
    public RelativeLayout adContainer;

    public Handler handler;
    public SpeedTester speedTimer;

    public int testType;

    public boolean testing = false;
    public boolean measured;
    public boolean resultReady = false;

    public AppCompatTextView webEnvironment;
    public AppCompatTextView webEnvironmentDesc;
    public TextView webEnvironmentIng;

    public View rootView;
    public boolean viewCreated;
    public boolean userVisible;


    public static NetSpeedTestFrag newInstance(int type) {
        NetSpeedTestFrag fragment = new NetSpeedTestFrag();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(""), type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_net_speed_test, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            testType = getArguments().getInt(StringDecoder.decode(""), 1);
        }
        handler = new Handler();
        initViews(view);
        viewCreated = true;
        resetTexts();
        showEnvironment();
        initTestButton();
        if (testType == 2 && AdConfig.isAdEnabled()) {
            showAd(AdConfig.AdSlotIds.FULL_SCREEN, adContainer);
        }
    }

    public final void initTestButton() {

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!NetworkUtils.isNetworkAvailable(MyApp.appContext)) {
                    webEnvironmentDesc.setText(StringDecoder.decode(""));
                    webEnvironmentIng.setText(webEnvironmentDesc.getText());
                    ToastUtil.show(StringDecoder.decode(""));
                    return;
                }
                showEnvironment();
                if (testing) {
                    EventTracker.logEvent(StringDecoder.decode(""));
                    // While a test runs, ask before cancelling it
                    AdDialogHelper.show(getActivity(), StringDecoder.decode(""), StringDecoder.decode("")
                            , StringDecoder.decode(""), StringDecoder.decode(""), new AdDialogHelper.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    EventTracker.logEvent(StringDecoder.decode(""));
                                }
                            }, new AdDialogHelper.CancelCallback() {
                                @Override
                                public void onCancel() {
                                    EventTracker.logEvent(StringDecoder.decode(""));
                                    stopTimer();
                                    speedTestLayout.setVisibility(View.VISIBLE);
                                    completeLayout.setVisibility(View.INVISIBLE);
                                    if (resultReady) {
                                        cancelButton.setText(StringDecoder.decode(""));
                                    } else {
                                        cancelButton.setText(StringDecoder.decode(""));
                                    }
                                    cancelButton.setTextColor(getResources().getColor(R.color.bgEndColor));
                                    cancelButton.setBackgroundResource(R.drawable.bg_btn_test_net_enable);
                                    testing = false;
                                }
                            }, new AdDialogHelper.CloseCallback() {
                                @Override
                                public void close() {
                                    EventTracker.logEvent(StringDecoder.decode(""));
                                }
                            });
                    EventTracker.logEvent(StringDecoder.decode(""));
                } else {
                    if (StringDecoder.decode("").equals(cancelButton.getText())) {
                        EventTracker.logEvent(StringDecoder.decode(""));
                    } else {
                        EventTracker.logEvent(StringDecoder.decode(""));
                    }
                    cancelButton.setBackgroundResource(R.drawable.bg_btn_test_net_disable);
                    cancelButton.setText(StringDecoder.decode(""));
                    cancelButton.setTextColor(getResources().getColor(R.color.white));
                    testing = true;
                    resetTexts();
                    resetView();
                }


            }
        });
    }

    public final void showEnvironment() {

        NetworkEnvironment.Info e = NetworkEnvironment.read(MyApp.appContext);
        webEnvironmentDesc.setText(e.description);
        webEnvironmentIng.setText(webEnvironmentDesc.getText());
    }

    public final void showAd(String slotId, RelativeLayout adContainer) {

        int cWidth = DensityUtils.toDp(getActivity(), DensityUtils.screenWidth()) - 30;

        EarnFacade.requestFullScreen(getActivity(), cWidth, -1, slotId, new ActionCallback() {
        });
    }

    public final void initViews(View view) {
        speedTestLayout = (ConstraintLayout) view.findViewById(R.id.speed_test_view_layout);
        speedTestView = (SpeedTestView) view.findViewById(R.id.speed_test_view);

        webEnvironment = (AppCompatTextView) view.findViewById(R.id.web_environment);
        webEnvironmentDesc = (AppCompatTextView) view.findViewById(R.id.web_environment_desc);
        webEnvironmentIng = (TextView) view.findViewById(R.id.web_environment_ing);

        AppCompatTextView fiveMUnit = (AppCompatTextView) view.findViewById(R.id.five_m_unit);
        AppCompatTextView hundredMUnit = (AppCompatTextView) view.findViewById(R.id.hundred_m_unit);
        AppCompatTextView tenM = (AppCompatTextView) view.findViewById(R.id.ten_m);
        AppCompatTextView tenMUnit = (AppCompatTextView) view.findViewById(R.id.ten_m_unit);
        AppCompatTextView zeroM = (AppCompatTextView) view.findViewById(R.id.zero_m);
        AppCompatTextView oneThousandM = (AppCompatTextView) view.findViewById(R.id.one_thousand_m);
        LinearLayout delayLayout = (LinearLayout) view.findViewById(R.id.delay_layout);
        delayDesc = (AppCompatTextView) view.findViewById(R.id.delay_desc);
        delayUnit = (AppCompatTextView) view.findViewById(R.id.delay_unit);
        LinearLayout downloadLayout = (LinearLayout) view.findViewById(R.id.download_layout);
        downloadDesc = (AppCompatTextView) view.findViewById(R.id.download_desc);
        downloadUnit = (AppCompatTextView) view.findViewById(R.id.download_unit);
        LinearLayout uploadLayout = (LinearLayout) view.findViewById(R.id.upload_layout);
        uploadDesc = (AppCompatTextView) view.findViewById(R.id.upload_desc);
        uploadUnit = (AppCompatTextView) view.findViewById(R.id.upload_unit);
        ImageView iv_test_net_complete = (ImageView) view.findViewById(R.id.iv_test_net_complete);
        ProgressBar progress_test_net_speed = (ProgressBar) view.findViewById(R.id.progress_test_net_speed);
        cancelButton = (TextView) view.findViewById(R.id.tv_test_cancel_test_net);

        completeLayout = (RelativeLayout) view.findViewById(R.id.ly_net_test_complete);
        adContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer);
    }

    public final void resetTexts() {
        delayDesc.setText(StringDecoder.decode(""));
        delayUnit.setText(StringDecoder.decode(""));
        downloadDesc.setText(StringDecoder.decode(""));
        downloadUnit.setText(StringDecoder.decode(""));
        uploadDesc.setText(StringDecoder.decode(""));
        uploadUnit.setText(StringDecoder.decode(""));
    }

    public final void startSpeedTest() {
        SpeedTester.Builder timerBuilder = new SpeedTester.Builder();
        timerBuilder.setListener(new ResultCallback2() {
            @Override
            public void onResult(String latency) {
                if (TextUtils.isEmpty(latency)) {
                    ToastUtil.show(StringDecoder.decode(""));
                } else {
                    String formattedLatency = NumberFormatter.formatNumber(Double.valueOf(latency), 0);
                    delayDesc.setText(formattedLatency);
                }
            }
        });
        timerBuilder.setCallback(new ProgressCallback2() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSample(long downloadKbps, long uploadKbps, float progress) {
                updateSpeed(downloadKbps, uploadKbps);
            }

            @Override
            public void onFinish(long downloadKbps, long uploadKbps) {
                measured = true;
                resultReady = true;
                Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + downloadKbps + StringDecoder.decode("") + uploadKbps);
                if (downloadKbps != -1 || uploadKbps != -1) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            speedTestLayout.setVisibility(View.INVISIBLE);
                        }
                    }, 10);
                    completeLayout.setVisibility(View.VISIBLE);
                    EventTracker.logEvent(StringDecoder.decode(""));
                }
                updateSpeed(downloadKbps, uploadKbps);
                cancelButton.setBackgroundResource(R.drawable.bg_btn_test_net_enable);
                cancelButton.setText(StringDecoder.decode(""));
                cancelButton.setTextColor(getResources().getColor(R.color.bgEndColor));
                testing = false;
            }






        });
        timerBuilder.setLabel(StringDecoder.decode(""));
        timerBuilder.setInterval(30);
        timerBuilder.setTimeout(1000L);
        speedTimer = timerBuilder.build();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (isVisibleAndReady()) {
            if (testType == 1) {
                showAd(AdConfig.AdSlotIds.FULL_SCREEN, adContainer);
            }
            EventTracker.logEvent(StringDecoder.decode(""));
        }
    }

    public boolean isVisibleAndReady() {
        return viewCreated && userVisible;
    }

    public final void resetView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        speedTestLayout.setVisibility(View.VISIBLE);
        completeLayout.setVisibility(View.INVISIBLE);

        webEnvironment.setVisibility(View.INVISIBLE);
        webEnvironmentDesc.setVisibility(View.INVISIBLE);
        webEnvironmentIng.setVisibility(View.VISIBLE);
        speedTestView.setSpeed(0);
        if (speedTimer != null) {
            speedTimer.cancel();
        }
        startSpeedTest();
        speedTimer.start();
    }

    public final void stopTimer() {
        if (speedTimer != null) {
            speedTimer.cancel();
        }
    }

    public final void updateSpeed(long downloadKbps, long uploadKbps) {
        String[] downloadSp = NumberFormatter.splitSpeed(downloadKbps);
        double down = Double.valueOf(downloadSp[0]);
        String downloadFormatted = NumberFormatter.formatDecimal(down, 2);
        String[] uploadSp = NumberFormatter.splitSpeed(uploadKbps);
        String uploadFormatted = NumberFormatter.formatDecimal(Double.valueOf(uploadSp[0]), 2);

        downloadDesc.setText(downloadFormatted);
        downloadUnit.setText(downloadSp[1]);

        speedTestView.setSpeed(down);

        uploadDesc.setText(uploadFormatted);
        uploadUnit.setText(uploadSp[1]);

    }
}
