package com.evremex.fwbattery.modules.viruskillnew;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.viruskiller.VirusDetailAct;
import com.evremex.fwbattery.modules.main.viruskiller.VirusSettingAct;
import com.evremex.fwbattery.modules.result.NewResultActivity;
import com.evremex.fwbattery.modules.viruskillnew.fragment.NewVirusScanFragment;
import com.evremex.fwbattery.modules.viruskillnew.fragment.VirusCleanFragment;
import com.evremex.fwbattery.modules.viruskillnew.fragment.VirusScanResultFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.ListChangeCallback;
import com.quaveza.RiskItem;
import com.quaveza.RiskSourceA;
import com.quaveza.StringDecoder;
import com.quaveza.VirusApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Virus scan screen: scan (NewVirusScanFragment), risks found (VirusScanResultFragment), handling
 * them (VirusCleanFragment), then the result page. From the risks page the settings icon opens
 * VirusSettingAct and a risk line opens VirusDetailAct for the first app it matched.
 */
public class VirusKillActivity extends AbstractBaseActivity implements ListChangeCallback {
    /** Opened from outside the main screens (floating window, notification, function grid). */
    public boolean fromExternal;

    public static Intent newIntent(Context context) {
        return new Intent(context, VirusKillActivity.class);
    }

    /** Same as newIntent: launchers use both names. */
    public static Intent createIntent(Context context) {
        return newIntent(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virus_activity_kill);
        // the launchers put "true" under this key when they open the screen from the home page
        fromExternal = !getIntent().getBooleanExtra(StringDecoder.decode(""), true);
        // The risks page's clicks are bound on every view creation, so a recreated view gets its
        // listeners again.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (f instanceof VirusScanResultFragment) {
                    bindResultPage((VirusScanResultFragment) f, v);
                }
            }
        }, false);
        // Only on a fresh start; after recreation the fragment manager restores the page that was
        // shown.
        if (savedInstanceState == null) {
            NewVirusScanFragment fragment = NewVirusScanFragment.newInstance();
            fragment.setCallback(this);
            show(fragment);
        }
    }

    public final void show(Fragment fragment) {
        // Allowing state loss keeps a page switch after onSaveInstanceState from throwing, though
        // that switch may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.virus_kill_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onItemsRemoved(ArrayList<RiskItem> privacyItems, ArrayList<RiskItem> networkItems) {
        VirusScanResultFragment fragment = new VirusScanResultFragment();
        fragment.setArguments(listArgs(privacyItems, networkItems));
        fragment.setKiller(this);
        show(fragment);
    }

    @Override
    public void onItemsAdded(ArrayList<RiskItem> privacyItems, ArrayList<RiskItem> networkItems) {
        VirusCleanFragment fragment = new VirusCleanFragment();
        fragment.setArguments(listArgs(privacyItems, networkItems));
        fragment.setCallback(this);
        show(fragment);
    }

    @Override
    public void onCleared() {
        // the result page reads the type and the "scan" flag under these keys
        startActivity(new Intent(this, NewResultActivity.class)
                .putExtra(StringDecoder.decode(""), 8)
                .putExtra(StringDecoder.decode(""), true));
        // Finishing keeps Back on the result page from returning to this screen.
        finish();
    }

    /** The two lists under the keys the result and clean pages read them from. */
    public final Bundle listArgs(ArrayList<RiskItem> privacyItems, ArrayList<RiskItem> networkItems) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(StringDecoder.decode(""), privacyItems);
        args.putParcelableArrayList(StringDecoder.decode(""), networkItems);
        return args;
    }

    public final void bindResultPage(VirusScanResultFragment fragment, View view) {
        view.findViewById(R.id.iv_virus_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VirusKillActivity.this, VirusSettingAct.class));
            }
        });
        // Line views are matched to risk items by position.
        bindRiskLines(fragment.privacyDetailLayout, fragment.getPrivacyItems());
        bindRiskLines(fragment.networkDetailLayout, fragment.getNetworkItems());
    }

    public final void bindRiskLines(ViewGroup lines, List<RiskItem> items) {
        if (items == null) {
            return;
        }
        // Stops at the shorter of lines and items. A risk with no matched package gets no click.
        for (int i = 0; i < lines.getChildCount() && i < items.size(); i++) {
            final RiskItem item = items.get(i);
            if (item.packages.isEmpty()) {
                continue;
            }
            lines.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(item);
                }
            });
        }
    }

    public final void openDetail(RiskItem item) {
        VirusApp app = new VirusApp();
        // Only the first matched app is shown.
        app.packageName = item.packages.get(0);
        app.appName = RiskSourceA.appLabel(this, app.packageName);
        try {
            app.installTime = getPackageManager().getPackageInfo(app.packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app has been removed since the scan, nothing opens.
            return;
        }
        app.virus.name = item.name;
        app.virus.desc = item.desc;
        // VirusDetailAct reads the app under this key
        startActivity(new Intent(this, VirusDetailAct.class).putExtra(StringDecoder.decode(""), app));
    }
}
