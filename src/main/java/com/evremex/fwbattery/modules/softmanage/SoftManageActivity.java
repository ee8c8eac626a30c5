package com.evremex.fwbattery.modules.softmanage;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.evremex.fwbattery.modules.main.deepclean.MediaTabsPage;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.AppInfo2;
import com.quaveza.ListEvent;
import com.quaveza.MessageEvent;
import com.quaveza.StringDecoder;
import com.quaveza.ThreadExecutor;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Software manager: the installed apps in three tabs (rarely used apps, installed packages,
 * caches), with uninstall, sorting by size or name, and removal when an app is uninstalled.
 */
public class SoftManageActivity extends AbstractBaseActivity {

    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    private static final long UNUSED_AFTER_MS = 7L * 24 * 60 * 60 * 1000;

    public List<AppInfo2> apps = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    private boolean loaded;
    private int pagesReady;

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An app being updated also sends a removal with EXTRA_REPLACING set; such apps stay
            // in the list.
            if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            String packageName = intent.getData().getSchemeSpecificPart();
            // Walks backward so removing an entry does not skip the one after it.
            for (int i = apps.size() - 1; i >= 0; i--) {
                if (apps.get(i).getPackageName().equals(packageName)) {
                    apps.remove(i);
                }
            }
            // Code 2 goes out on both event types with the package name, so pages listening to
            // either one drop the app.
            MessageEvent<Object> event = new MessageEvent<>(2);
            event.packageName = packageName;
            EventBus.getDefault().post(event);
            EventBus.getDefault().post(new ListEvent(2, packageName));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = MediaTabsPage.open(this, R.string.media_soft_manage_title);
        toolbar.inflateMenu(R.menu.media_menu_soft_manage);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any item other than the size sort posts 6.
                int code = item.getItemId() == R.id.media_sort_size ? 5 : 6;
                EventBus.getDefault().post(new MessageEvent<>(code));
                EventBus.getDefault().post(new ListEvent(code));
                return true;
            }
        });

        fragments.add(AppUninstallListFragment.newInstance(0));
        fragments.add(AppListsFragment.newInstance(1));
        fragments.add(AppListsFragment.newInstance(2));
        // Counts created page views. Apps are delivered only when all three views exist and
        // loading has finished, in whichever order the two happen.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                pagesReady++;
                deliverApps();
            }
        }, false);
        String[] titles = {getString(R.string.media_tab_unused), getString(R.string.media_tab_apk),
                getString(R.string.media_tab_cache)};
        MediaTabsPage.showTabs(this, fragments, titles, getIntent().getIntExtra(StringDecoder.decode("blZcKkA="), 0));

        // Removal broadcasts carry a package: URI, so the filter must name that scheme to receive
        // them.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
        loadApps();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }

    /** The installed apps, as a list of the caller's own. */
    public List<AppInfo2> getAppList() {
        // A copy, so callers can change it without touching apps.
        return new ArrayList<>(apps);
    }

    /** Tells the pages the apps are loaded, once the apps and all pages are ready. */
    private void deliverApps() {
        // Resetting loaded means event 4 is posted once per load, even when more page views are
        // created later.
        if (loaded && pagesReady >= fragments.size()) {
            loaded = false;
            EventBus.getDefault().post(new MessageEvent<>(4));
            EventBus.getDefault().post(new ListEvent(4));
        }
    }

    private void loadApps() {
        // The background task holds the application context, not the activity.
        final Context context = getApplicationContext();
        ThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<AppInfo2> found = queryApps(context);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned on the main thread, where the receiver and the pages also use
                        // apps.
                        apps = found;
                        NewMainFragment.tempState.update(getAppList());
                        loaded = true;
                        deliverApps();
                    }
                });
            }
        });
    }

    /** The user-installed apps with their sizes, install and last use times. */
    private static List<AppInfo2> queryApps(Context context) {
        PackageManager pm = context.getPackageManager();
        long now = System.currentTimeMillis();
        Map<String, UsageStats> usage = null;
        UsageStatsManager usageManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageManager != null) {
            // Usage over the last 30 days, aggregated per package.
            usage = usageManager.queryAndAggregateUsageStats(now - 30L * 24 * 60 * 60 * 1000, now);
        }
        List<AppInfo2> result = new ArrayList<>();
        for (ApplicationInfo ai : pm.getInstalledApplications(0)) {
            // Skips system apps unless they have been updated, and skips this app itself.
            boolean system = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    && (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
            if (system || ai.packageName.equals(context.getPackageName())) {
                continue;
            }
            AppInfo2 app = new AppInfo2();
            app.setPackageName(ai.packageName);
            app.setLabel(String.valueOf(pm.getApplicationLabel(ai)));
            app.setIcon(pm.getApplicationIcon(ai));
            app.setPath(ai.sourceDir);
            app.uid = ai.uid;
            // The APK file's length is a fallback; readStorage replaces it on Android O and later.
            app.codeSize = ai.sourceDir == null ? 0 : new File(ai.sourceDir).length();
            try {
                app.installTime = pm.getPackageInfo(ai.packageName, 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                // The package may have gone between listing and this query; install time is then
                // 0.
                app.installTime = 0;
            }
            UsageStats stats = usage == null ? null : usage.get(ai.packageName);
            app.lastUseTime = stats == null ? 0 : stats.getLastTimeUsed();
            // With no usage data at all, every app gets flag 1, so none is marked unused. With
            // data, flag 0 means no use for over 7 days. A package absent from the 30-day stats
            // has lastUseTime 0 and so gets flag 0.
            boolean usageKnown = usage != null && !usage.isEmpty();
            app.flags = usageKnown && now - app.lastUseTime > UNUSED_AFTER_MS ? 0 : 1;
            readStorage(context, ai, app);
            result.add(app);
        }
        return result;
    }

    /** Cache and data sizes; left at 0 where the system does not tell them. */
    private static void readStorage(Context context, ApplicationInfo ai, AppInfo2 app) {
        // StorageStatsManager exists only from Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageStats stats = manager.queryStatsForUid(ai.storageUuid, ai.uid);
            app.cacheSize = stats.getCacheBytes();
            app.dataSize = stats.getDataBytes();
            app.codeSize = stats.getAppBytes();
        } catch (Exception e) {
            // On failure (for instance without usage access) only the cache size is zeroed; code
            // and data sizes keep what they had.
            app.cacheSize = 0;
        }
    }
}
