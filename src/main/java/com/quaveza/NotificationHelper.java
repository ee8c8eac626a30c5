package com.quaveza;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationListActivity;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotificationWelcomeActivity;
import com.gdx.fengwo.battery.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationHelper {
    public static final String CHANNEL_ID = StringDecoder.decode("");
    public static final String CHANNEL_NAME = StringDecoder.decode("");
    public Toast mToast = null;
    public List<AppRecord> mSortedAppInfoList = new ArrayList<>();
    public List<AppRecord> viewBeans1 = new ArrayList<>();
    public List<AppRecord> viewBeans2 = new ArrayList<>();
    public TextView tv_tips;
    public boolean enableState = false;

    public NotificationManager manager;

    public NotificationHelper() {
        manager = (NotificationManager) AppContext.getInstance().getSystemService(StringDecoder.decode(""));
    }

    public void setEnabled(boolean enabled) {
        this.enableState = enabled;
    }

    public void checkAndNotify(Context context) {
        if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
            try {
                NotificationHelper.InstanceHolder.getInstance().showNotification(context, NotificationAccessHelper2.InstanceHolder.getInstance().getNotificationItems());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean getEnabled() {
        return enableState;
    }

    public final List<NotificationItem> filterApps(Context context, List<NotificationItem> datas) {
        List<NotificationItem> utlfAppInfo = new ArrayList<>();
        if (datas == null) {
            return utlfAppInfo;
        }
        for (int i = 0; i < datas.size(); i++) {
            NotificationItem app = datas.get(i);
            if (!containsPackage(app, utlfAppInfo) && !app.getPackageName().equals(context.getPackageName())) {
                utlfAppInfo.add(app);
            }
        }
        return utlfAppInfo;
    }

    public void updateNotification(Context context) {
        try {
            InstanceHolder.getInstance().showNotification(context, NotificationAccessHelper2.InstanceHolder.getInstance().getNotificationItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final RemoteViews buildRemoteViews(Context context, List<NotificationItem> data) {
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_mng);

        List<NotificationItem> utlfAppInfo = filterApps(context, data);

        if (utlfAppInfo == null || utlfAppInfo.size() == 0) {
            return null;
        }

        mRemoteViews.removeAllViews(R.id.ll_icons);
        if (utlfAppInfo != null && utlfAppInfo.size() == 1) {
            NotificationItem app = utlfAppInfo.get(0);
            RemoteViews mRemoteViews_s = new RemoteViews(context.getPackageName(), R.layout.layout_single_notification);
            Bitmap icon = loadIcon(app.getPackageName());
            if (icon != null) {
                mRemoteViews_s.setImageViewBitmap(R.id.iv_icon, icon);
            } else if (app.getIconRes() != 0) {
                mRemoteViews_s.setImageViewResource(R.id.iv_icon, app.getIconRes());
            } else {
                mRemoteViews_s.setImageViewResource(R.id.iv_icon, R.mipmap.icon);
            }

            AppRecord info = getAppInfo(context, app.getPackageName());
            if (info != null && !TextUtils.isEmpty(info.getPackageName())) {
                mRemoteViews_s.setTextViewText(R.id.tv_appname, info.getPackageName());
            }

            mRemoteViews.addView(R.id.ll_icons, mRemoteViews_s);

        } else {
            // At most four icons; the fourth one is replaced by a "more" icon
            int max_iv = 4;
            if (utlfAppInfo.size() < max_iv) {
                max_iv = utlfAppInfo.size();
            }

            for (int i = 0; i < max_iv; i++) {
                NotificationItem app = utlfAppInfo.get(i);
                RemoteViews mRemoteViews_s = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
                Bitmap icon = loadIcon(app.getPackageName());
                if (i == 3) {
                    mRemoteViews_s.setImageViewResource(R.id.iv_icon, R.drawable.ic_noti_bar_more);
                } else if (icon != null) {
                    mRemoteViews_s.setImageViewBitmap(R.id.iv_icon, icon);
                } else if (app.getIconRes() != 0) {
                    mRemoteViews_s.setImageViewResource(R.id.iv_icon, app.getIconRes());
                } else {
                    mRemoteViews_s.setImageViewResource(R.id.iv_icon, R.mipmap.icon);
                }
                mRemoteViews.addView(R.id.ll_icons, mRemoteViews_s);
            }
        }

        Intent intent;
        if (!NotificationAccessHelper2.InstanceHolder.getInstance().isAccessGranted(context)) {
            intent = new Intent(context, NotificationWelcomeActivity.class);
        } else {
            intent = new Intent(context, NotificationListActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        PendingIntent pendingIntent_Apps = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.bt_clean, pendingIntent_Apps);

        int printNum = data != null ? data.size() : 0;
        mRemoteViews.setTextViewText(R.id.tv_noti_title, context.getString(R.string.notification_bar_title));
        mRemoteViews.setTextViewText(R.id.bt_clean, context.getString(R.string.notification_bar_clean));
        mRemoteViews.setTextViewText(R.id.tv_noti_count, "" + printNum);

        return mRemoteViews;
    }

    public final void showNotification(Context context, List<NotificationItem> data) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        RemoteViews mRemoteViews = buildRemoteViews(context, data);

        if (mRemoteViews == null) {
            if (manager != null) {
                manager.cancel(17);
            }
            return;
        }

        if (PreferenceStore.getLong(StringDecoder.decode(""), 0) == 0) {
            EventTracker.track(StringDecoder.decode(""), "" + data.size());
            PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis() / 1000);
        }

        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            manager.createNotificationChannel(channel);
        }

        Intent intent;
        if (!NotificationAccessHelper2.InstanceHolder.getInstance().isAccessGranted(context)) {
            intent = new Intent(context, NotificationWelcomeActivity.class);
        } else {
            intent = new Intent(context, NotificationListActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        PendingIntent pendingIntent_Apps = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = builder
                .setSmallIcon(R.mipmap.icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setContentIntent(pendingIntent_Apps)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setContent(mRemoteViews).build();

        try {
            manager.notify(17, notification);
        } catch (Exception e) {

        }
    }

    public final boolean containsPackage(NotificationItem appInfo, List<NotificationItem> mTinyApps) {
        for (int i = 0; i < mTinyApps.size(); i++) {
            NotificationItem info = mTinyApps.get(i);
            if (appInfo.getPackageName().equals(info.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public List<AppRecord> loadInstalledApps(Context context) {
        PackageManager packageManager = context.getPackageManager();

        List<PackageInfo> packageInfoList_1 = listPackagesViaShell(context, 0);

        Intent intent = new Intent();
        intent.addCategory(StringDecoder.decode(""));
        intent.setAction(StringDecoder.decode(""));
        List<ResolveInfo> resolveInfolist = packageManager.queryIntentActivities(intent, 0);

        List<AppRecord> applist = new ArrayList<>();
        Map<String, AppRecord> map = new HashMap<>();

        if (packageInfoList_1 != null) {
            for (PackageInfo packageInfo : packageInfoList_1) {
                if (packageInfo.packageName.equals(context.getPackageName())) {
                    continue;
                }
                for (ResolveInfo resolveInfo : resolveInfolist) {
                    if (packageInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
                        AppRecord appNotification = buildAppInfo(packageInfo, packageManager);
                        map.put(packageInfo.packageName, appNotification);
                    }
                }
            }
            Set<String> set = map.keySet();
            for (String item : set) {
                AppRecord mCaiyiApp = map.get(item);
                applist.add(mCaiyiApp);
            }
        }
        return applist;
    }

    public AppRecord buildAppInfo(PackageInfo packageInfo, PackageManager pm) {
        ApplicationInfo info = packageInfo.applicationInfo;
        AppRecord appNotification = new AppRecord();
        appNotification.setPackageName((String) pm.getApplicationLabel(packageInfo.applicationInfo));
        appNotification.setVersionCode(packageInfo.firstInstallTime);
        appNotification.setLabel(packageInfo.packageName);
        appNotification.setSourceUrl(packageInfo.versionName);
        appNotification.setSize(0);

        Bitmap bitmap = loadIconFile(packageInfo.packageName, packageInfo.versionName);
        if (bitmap == null) {
            bitmap = IconLoader.getInstance().loadIcon(info);
        }
        saveIconToCache(bitmap, packageInfo);

        if (IgnoreListManager.getInstance().containsKeyword(packageInfo.packageName)) {
            appNotification.setPath(StringDecoder.decode(""));
        } else {
            appNotification.setPath(StringDecoder.decode(""));
        }
        return appNotification;
    }

    public void addPackage(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            // Only non-system apps are stored
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                AppRecord appNotification = buildAppInfo(packageInfo, packageManager);
                DatabaseManager2.getInstance().getKeyDao().insert(appNotification);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void saveIconToCache(Bitmap bitmap, PackageInfo packageInfo) {
        Scheduler.execute(new Runnable() {
            @Override
            public void run() {
                File desFile = AppContext.getInstance().getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);
                if (bitmap != null) {
                    File saveFile = new File(desFile, packageInfo.packageName + StringDecoder.decode("") + packageInfo.versionName + StringDecoder.decode(""));
                    if (saveFile.exists() && saveFile.length() > 0) {
                        return;
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(saveFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    public Bitmap loadIcon(String pkgName) {
        List<AppRecord> dbs = DatabaseManager2.getInstance().getKeyDao().findByPackageName(pkgName);
        if (dbs == null || dbs.size() == 0) {
            return null;
        }

        AppRecord info = dbs.get(0);
        String version = info.getSourceUrl();

        Bitmap bitmap = loadIconFile(pkgName, version);
        return bitmap;
    }

    public Bitmap loadIconFile(String pkgName, String version) {
        File desFile = AppContext.getInstance().getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);

        String iconName = "";
        if (desFile.exists() && desFile.isDirectory()) {
            File[] files = desFile.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getPath().contains(pkgName + StringDecoder.decode("") + version + StringDecoder.decode(""))) {
                        Logger5.log(StringDecoder.decode("") + file.getPath());
                        iconName = file.getAbsolutePath();
                        break;
                    }
                }
            }
        }
        return BitmapFactory.decodeFile(iconName);
    }

    public static List<PackageInfo> listPackagesViaShell(Context context, int flag) {
        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> listP = new ArrayList<PackageInfo>();
        Process process = null;
        BufferedReader result = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            result = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            PackageInfo packageInfo;
            // Each line has the form "prefix:packageName"
            while ((line = result.readLine()) != null) {
                packageInfo = pManager.getPackageInfo(line.substring(line.indexOf(':') + 1), flag);
                listP.add(packageInfo);
            }

            process.waitFor();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (result != null) {
                try {
                    result.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return listP;
    }

    public void showToast(Context context, String name, String optInfo) {
        if (mToast == null) {
            mToast = new Toast(context);
            View root = LayoutInflater.from(context).inflate(R.layout.notification_toast_layout, null);
            tv_tips = (TextView) root.findViewById(R.id.toast_content);
            mToast.setView(root);
        }

        String operation;
        if (StringDecoder.decode("").equals(optInfo)) {
            operation = context.getResources().getString(R.string.notification_item_toast_open);
        } else {
            operation = context.getResources().getString(R.string.notification_item_toast_close);
        }
        String toastContent = name + " " + operation;
        tv_tips.setText(toastContent);

        mToast.show();
    }

    public AppRecord getAppInfo(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return null;
        }

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            AppRecord appNotification = buildAppInfo(packageInfo, packageManager);
            return appNotification;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isAccessEnabled() {
        if (NotificationAccessHelper2.InstanceHolder.getInstance() != null) {
            return NotificationAccessHelper2.InstanceHolder.getInstance().isAccessEnabled(AppContext.getInstance());
        }
        return false;
    }

    public List<AppRecord> sortApps(List<AppRecord> datas) {
        mSortedAppInfoList.clear();
        viewBeans1.clear();
        viewBeans2.clear();

        for (int i = 0; i < datas.size(); i++) {
            AppRecord info = datas.get(i);
            if (info.getPath()
                    .equals(StringDecoder.decode(""))) {
                info.setPath(StringDecoder.decode(""));
                viewBeans2.add(info);
            } else {
                viewBeans1.add(info);
            }
        }
        mSortedAppInfoList.addAll(viewBeans1);
        mSortedAppInfoList.addAll(viewBeans2);

        return mSortedAppInfoList;
    }

    public static class InstanceHolder {
        public static NotificationHelper cm = new NotificationHelper();

        public static NotificationHelper getInstance() {
            return cm;
        }
    }
}
