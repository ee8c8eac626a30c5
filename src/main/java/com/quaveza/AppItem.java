package com.quaveza;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 每个启动项的数据
 * appType   0:系统
 */
public class AppItem implements Parcelable {
	public Bitmap icon;
	public String label;// 应用名
	public ComponentName component;//组件名(包名）
	public boolean visible;
	public long installTime;// 安装时间
	public int appType = 0;// 0 系统   1 用户  3 系统更新
	public Intent launchIntent;

	public AppItem(PackageManager pm, ResolveInfo resolveInfo, IconLoader loader, HashMap<Object, CharSequence> labelCache) {
		this.component = new ComponentName(
				resolveInfo.activityInfo.applicationInfo.packageName,
				resolveInfo.activityInfo.name);
		initLaunchIntent(component, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		try {
			PackageInfo packageInfo = pm.getPackageInfo(component.getPackageName(), 0);
			this.appType = getAppType(packageInfo);
			this.installTime = getInstallTime(packageInfo);
		} catch (PackageManager.NameNotFoundException e) {
		}
		this.label = resolveInfo.loadLabel(pm).toString();
		this.icon = loader.loadIcon(resolveInfo.activityInfo.applicationInfo);
	}

	public final void initLaunchIntent(ComponentName cn, int flag) {
		launchIntent = new Intent(StringDecoder.decode(""));
		launchIntent.addCategory(StringDecoder.decode(""));
		launchIntent.setComponent(cn);
		launchIntent.setFlags(flag);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(launchIntent, flags);
		dest.writeParcelable(icon, flags);
		dest.writeString(label);
		dest.writeParcelable(component, flags);
		dest.writeLong(installTime);
		dest.writeInt(appType);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AppItem> CREATOR = new Parcelable.Creator<AppItem>() {
		@Override
		public AppItem createFromParcel(Parcel in) {
			return new AppItem(in);
		}

		@Override
		public AppItem[] newArray(int size) {
			return new AppItem[size];
		}
	};

	public final int getAppType(PackageInfo pkgInfo) {
		if ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
			return 3;
		} else if ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
			return 0;
		}
		return 1;
	}

	public final long getInstallTime(PackageInfo pkgInfo) {
		return pkgInfo.firstInstallTime;
	}

	public AppItem(Parcel in) {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		this.launchIntent = in.readParcelable(classLoader);
		this.icon = in.readParcelable(classLoader);
		this.label = in.readString();
		this.component = in.readParcelable(classLoader);
		this.installTime = in.readLong();
		this.appType = in.readInt();
	}

	// As the app manager lists the app (AppViewHolder) and its backed-up apk (AppBackupAdapter).
	public String version;
	public long appSize;
	public long dataSize;
	public boolean selected;
	public boolean expanded;
	public String backupPath;
	public long backupTime;
	public boolean installed;
	public boolean ad;

	public String getName() {
		return label;
	}

	public Bitmap getIcon() {
		return icon;
	}

	public long getInstallTime() {
		return installTime;
	}

	public String getPkgName() {
		return component.getPackageName();
	}

	public String getVersion() {
		return version;
	}

	public long getAppSize() {
		return appSize;
	}

	public long getDataSize() {
		return dataSize;
	}

	/** Size of the apk. */
	public long getSize() {
		return appSize;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public String getBackupPath() {
		return backupPath;
	}

	public long getBackupTime() {
		return backupTime;
	}

	public boolean isInstalled() {
		return installed;
	}

	public boolean isAd() {
		return ad;
	}

}
