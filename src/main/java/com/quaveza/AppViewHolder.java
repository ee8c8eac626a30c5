package com.quaveza;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gd.apr.R;
import com.evremex.apr.view.CacheLoadingView;

/**
 * 这个类用来解决RecycleView item的显示
 */
public class AppViewHolder extends BindableViewHolder {

    public TextView appName;
    public TextView installTime;
    public TextView sizeView;
    public ImageView iconView;
    public ImageView selectedView;

    public LinearLayout extraInfoView;
    public TextView appSizeView;
    public TextView appDataView;
    public TextView backupInstallView;
    public LinearLayout itemRoot;
    public TextView pkgNameView;
    public TextView versionView;
    public CacheLoadingView loadingView;
    public ProgressDialog dialog;

    public AppViewHolder(View itemView) {
        super(itemView);
        appName = itemView.findViewById(R.id.app_name);
        installTime = itemView.findViewById(R.id.app_install_time);
        sizeView = itemView.findViewById(R.id.app_size);
        iconView = itemView.findViewById(R.id.app_icon);
        selectedView = itemView.findViewById(R.id.app_selected);

        extraInfoView = itemView.findViewById(R.id.ll_extra_info);
        appSizeView = itemView.findViewById(R.id.tv_app_size);
        appDataView = itemView.findViewById(R.id.tv_app_data);
        backupInstallView = itemView.findViewById(R.id.tv_backup_install_package);
        itemRoot = itemView.findViewById(R.id.ll_item_root);
        pkgNameView = itemView.findViewById(R.id.tv_pkgname);
        versionView = itemView.findViewById(R.id.tv_version);
        loadingView = itemView.findViewById(R.id.cl_view);
        dialog = new ProgressDialog(itemView.getContext(), R.style.AMDialogTheme);
    }

    @Override
    public void bind(final Object item, int position, final BindCallback callback) {
        if (!(item instanceof AppItem)) {
            return;
        }
        final AppItem info = (AppItem) item;

        appName.setText(info.getName());
        installTime.setText(DateFormatter.format(info.getInstallTime()));
        Bitmap icon = info.getIcon();
        if (icon == null) {
            iconView.setImageResource(android.R.mipmap.sym_def_app_icon);
        } else if (!icon.isRecycled()) {
            iconView.setImageBitmap(icon);
        }

        long size = info.getAppSize() + info.getDataSize();
        if (size <= 0) {
            loadingView.setVisibility(View.VISIBLE);
            sizeView.setVisibility(View.GONE);
        } else {
            loadingView.setFinishLoading(true);
            loadingView.setVisibility(View.GONE);
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(SizeFormatter.format(size));
        }
        if (info.isExpanded()) {
            extraInfoView.setVisibility(View.VISIBLE);
            pkgNameView.setText(info.getPkgName());
            versionView.setText(info.getVersion());
            appSizeView.setText(SizeFormatter.format(info.getAppSize()));
            appDataView.setText(SizeFormatter.format(info.getDataSize()));
        } else {
            extraInfoView.setVisibility(View.GONE);
        }
        selectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setSelected(!info.isSelected());
                EventLogger.log(StringDecoder.decode(""));
                EventTracker.track(StringDecoder.decode(""), "" + info.getPkgName());
                uninstall(info);
            }
        });
        itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(StringDecoder.decode(""), "" + info.getPkgName());
                info.setExpanded(!info.isExpanded());
                if (info.isExpanded()) {
                    extraInfoView.setVisibility(View.VISIBLE);
                    pkgNameView.setText(info.getPkgName());
                    versionView.setText(info.getVersion());
                    appSizeView.setText(SizeFormatter.format(info.getAppSize()));
                    appDataView.setText(SizeFormatter.format(info.getDataSize()));
                } else {
                    extraInfoView.setVisibility(View.GONE);
                }
            }
        });
        backupInstallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.logEvent(StringDecoder.decode(""), "" + info.getPkgName());
                EventLogger.log(StringDecoder.decode(""));
                UninstallController.uninstall(info, new UninstallController.Callback() {
                    @Override
                    public void onStart() {
                        dialog.show();
                        dialog.setMessage(info.getName());
                    }

                    @Override
                    public void onProgress(int progress) {
                        dialog.setProgress(progress);
                    }

                    @Override
                    public void onError() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        dialog.dismiss();
                        EventBus.getDefault().post(new AppEvent(info.getPkgName()));
                    }
                });

            }
        });


    }

    public final void uninstall(AppItem info) {
        if (itemView.getContext() instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(""));
                intent.setData(Uri.parse(StringDecoder.decode("") + info.getPkgName()));
                ((Activity) itemView.getContext()).startActivity(intent);
            } else {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(Uri.parse(StringDecoder.decode("") + info.getPkgName()));
                intent.putExtra(StringDecoder.decode(""), true);
                ((Activity) itemView.getContext()).startActivityForResult(intent, 1009);
                if (DatabaseManager.getInstance().getDao().existsByPath(info.getPkgName())) {
                    return;
                }
                AppRecord2 appRecord = new AppRecord2(info.getName(), null, info.getPkgName(), info.getIcon(), info.getVersion(), info.getAppSize(), System.currentTimeMillis(), AppUtils2.isSystemApp(info.getPkgName()) ? 1 : 0);
                DatabaseManager.getInstance().getDao().save(appRecord);
            }
        }
    }
}
