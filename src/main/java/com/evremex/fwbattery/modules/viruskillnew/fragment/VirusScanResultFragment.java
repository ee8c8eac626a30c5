package com.evremex.fwbattery.modules.viruskillnew.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.RiskItem;
import com.quaveza.DensityUtils;
import com.quaveza.ScanStatReporter;
import com.quaveza.EventTracker;
import com.quaveza.ListChangeCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class VirusScanResultFragment extends AbstractBaseFragment {
    public TextView titleView;//标题
    public LinearLayout toolBar;

    public ImageView leftButton;
    public LinearLayout privacyLayout;
    public LinearLayout networkLayout;
    public TextView privacyCountView;//隐私风险
    public TextView networkCountView;//网络风险
    public TextView toolbarTitle;
    public RelativeLayout bottomLayout;
    public ArrayList<RiskItem> privacyItems;
    public ArrayList<RiskItem> networkItems;
    public AppCompatTextView clearButton;
    public LinearLayout privacyDetailLayout;
    public LinearLayout networkDetailLayout;
    public Context context;
    public ListChangeCallback killer;

    public View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public final void bindViews(View view){
        this.titleView = (TextView)view.findViewById(R.id.tv_virus_result_title);
        this.toolBar = (LinearLayout)view.findViewById(R.id.toolBar);
        this.leftButton = (ImageView)view.findViewById(R.id.btnLeft);
        this.privacyLayout = (LinearLayout)view.findViewById(R.id.linear_virus_result_privacy);
        this.networkLayout = (LinearLayout)view.findViewById(R.id.linear_virus_result_network);
        this.privacyCountView = (TextView)view.findViewById(R.id.tv_virus_result_risk_count_privacy);
        this.networkCountView = (TextView)view.findViewById(R.id.tv_virus_result_risk_count_network);
        this.toolbarTitle = (TextView)view.findViewById(R.id.tvTitle);
        this.bottomLayout = (RelativeLayout)view.findViewById(R.id.relative_bottom);
        this.clearButton= (AppCompatTextView)view.findViewById(R.id.btn_clear_virus_result);
        this.privacyDetailLayout = (LinearLayout)view.findViewById(R.id.linear_virus_result_risk_detail_privacy);
        this.networkDetailLayout = (LinearLayout)view.findViewById(R.id.linear_virus_result_risk_detail_network);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_virus_scan_result_layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews(view);
        this.loadArguments(savedInstanceState);
    }

    public final void updateUi() {
        ViewGroup.LayoutParams layoutParams = this.toolBar.getLayoutParams();
        if (layoutParams != null) {
            LinearLayout.LayoutParams toolBarParams = (LinearLayout.LayoutParams)layoutParams;
            toolBarParams.topMargin = DensityUtils.getStatusBarHeight(this.getActivity());

            int privacyRiskCount = this.privacyItems != null? this.privacyItems.size():0;
            int networkRiskCount = this.networkItems != null? this.networkItems.size():0;
            int riskCount = privacyRiskCount + networkRiskCount;

            this.titleView.setText(this.buildLargeSpan(StringDecoder.decode("") + riskCount + StringDecoder.decode(""), String.valueOf(riskCount)));
            this.privacyCountView.setText(this.buildSmallSpan(String.valueOf(privacyRiskCount) + StringDecoder.decode(""), String.valueOf(privacyRiskCount)));
            this.networkCountView.setText(this.buildSmallSpan(String.valueOf(networkRiskCount) + StringDecoder.decode(""), String.valueOf(networkRiskCount)));
            this.fillPrivacyDetails();
            this.fillNetworkDetails();
            this.toolbarTitle.setText(StringDecoder.decode(""));
            this.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EventTracker.trackEvent(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""),
                                    StringDecoder.decode("")));

                    VirusScanResultFragment.this.navigateToMain();
                }
            });
            if (riskCount == 0) {
                this.bottomLayout.setVisibility(View.GONE);
            }

            ScanStatReporter.report(riskCount);
        }
    }

    public final SpannableString buildSmallSpan(String msg, String key) {
        SpannableString span = new SpannableString(msg);
        int keyIndex = msg.indexOf(key);
        span.setSpan(new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.dp_16)), keyIndex, keyIndex + key.length(), 33);
        return span;
    }

    public final SpannableString buildLargeSpan(String msg, String key) {
        SpannableString span = new SpannableString(msg);
        int keyIndex = msg.indexOf( key);
        span.setSpan(new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.dp_44)), keyIndex, keyIndex + key.length(), 33);
        return span;
    }

    public final void fillPrivacyDetails() {
        if (this.privacyItems != null && this.privacyItems.size() > 0) {
            Iterator<RiskItem> it = this.privacyItems.iterator();

            while(it.hasNext()) {
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_virus_scan_result_datils_text_layout,null );
                String itemTitle = it.next().title;
                TextView view = (TextView) itemView.findViewById(R.id.tv_virus_result_item);
                view.setText(this.buildRedSpan(itemTitle));
                this.privacyDetailLayout.addView(itemView);
            }
        } else {
            this.privacyLayout.setVisibility(View.GONE);
        }

    }

    public final SpannableString buildRedSpan(String msg){
        String s = StringDecoder.decode("");
        SpannableString span = new SpannableString(s + msg);
        span.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_ff4b4b)), 0, 1, 34);
        return span;
    }


    public final void fillNetworkDetails() {
        if (this.networkItems != null && networkItems.size() > 0) {
            Iterator<RiskItem> it = this.networkItems.iterator();

            while(it.hasNext()) {
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_virus_scan_result_datils_text_layout,null );
                String itemTitle = it.next().title;
                TextView view = (TextView) itemView.findViewById(R.id.tv_virus_result_item);
                view.setText(this.buildRedSpan(itemTitle));
                this.networkDetailLayout.addView(itemView);
            }
        } else {
            this.networkLayout.setVisibility(View.GONE);
        }

    }

    public void loadArguments(@Nullable  Bundle savedInstanceState) {
        Bundle param = this.getArguments();

        String field = StringDecoder.decode("");
        this.privacyItems = param.getParcelableArrayList(field);
        field = StringDecoder.decode("");
        this.networkItems = param.getParcelableArrayList(field);
        this.updateUi();
        this.setupClearButton();

    }

    public final void setupClearButton() {
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.trackEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""),
                                StringDecoder.decode("")));

                VirusScanResultFragment.this.getKiller().onItemsAdded(VirusScanResultFragment.this.getPrivacyItems(), VirusScanResultFragment.this.getNetworkItems());
            }
        });
    }

    public final void navigateToMain() {
        // MainActivity is started unless it is already running and this screen was not opened via fromExternal
        boolean startMain;
        check: {
            if (MainActivity.isVisible) {
                if (!((VirusKillActivity)Objects.requireNonNull(this.getActivity())).fromExternal) {
                    startMain = false;
                    break check;
                }
            }

            startMain = true;
        }

        if (startMain) {
            this.startActivity(new Intent(this.getActivity(), MainActivity.class));
        }

        Objects.requireNonNull(this.getActivity()).finish();
    }


    @NotNull
    public final ArrayList<RiskItem> getPrivacyItems() {
        return this.privacyItems;
    }

    @NotNull
    public final ArrayList<RiskItem> getNetworkItems() {
        return this.networkItems;
    }

    @NotNull
    public final ListChangeCallback getKiller() {
        return this.killer;
    }

    public final void setKiller(@NotNull ListChangeCallback killer) {
        this.killer = killer;
    }


}
