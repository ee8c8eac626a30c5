package com.evremex.fwbattery.modules.softmanage;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quaveza.AppInfo2;
import com.quaveza.DialogUtils;
import com.quaveza.SizeFormatter;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.evremex.fwbattery.view.TransitionModuleItem;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 卸载残余页面
 */
public class SoftActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.module_noUser)
    public TransitionModuleItem module_noUser;
    @BindView(R.id.adView)
    public RelativeLayout adView;
    @BindView(R.id.viewGroup)
    public RelativeLayout viewGroup;
    @BindView(R.id.module_apk)
    public TransitionModuleItem moduleApk;
    @BindView(R.id.module_cache)
    public TransitionModuleItem moduleCache;


    @Override
    public void initViews() {
        BaseActivity.setStatusBarLightMode(this, false);
        initToolbar(mToolbar, true);

    }

    public int apkCount = 0;
    public int noUserCount = 0;

    @Override
    public void onBackPressed() {
        if (apkCount == 0 && noUserCount == 0) {
            finish();
            return;
        }
        StringBuffer tip = new StringBuffer();
        tip.append(StringDecoder.decode(""));
        if (apkCount > 0) {
            tip.append(apkCount + "");
            tip.append(StringDecoder.decode(""));
            if (noUserCount > 0) {
                tip.append(noUserCount + "");
                tip.append(StringDecoder.decode(""));
            }
        } else {
            if (noUserCount > 0) {
                tip.append(noUserCount + "");
                tip.append(StringDecoder.decode(""));
            }
        }
        DialogUtils.showConfirmDialog(this, R.drawable.ic_soft_back_icon, tip.append(StringDecoder.decode("")).toString(), new DialogUtils.CancelCallback() {
            @Override
            public void onAction() {

            }
        }, new DialogUtils.ConfirmCallback() {
            @Override
            public void onAction() {
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_soft;
    }


    @Override
    public void onResume() {
        super.onResume();
        List<AppInfo2> noUserCacheList = NewMainFragment.tempState.getCacheList();
        noUserCount = 0;
        if (noUserCacheList != null && noUserCacheList.size() > 0) {
            List<AppInfo2> coveredList = new ArrayList<>();
            long totalFileSize = 0;
            for (AppInfo2 u : noUserCacheList) {
                if (u.getUid() == 0) {
                    coveredList.add(u);
                }
                totalFileSize += u.getDataSize();
            }
            noUserCount = coveredList.size() == 0 ? noUserCacheList.size() : coveredList.size();
            moduleCache.setVisibility(View.VISIBLE);
            module_noUser.setVisibility(View.VISIBLE);
            moduleCache.setSoftCacheSize(SizeFormatter.format(totalFileSize));
            module_noUser.setFileData(coveredList.size() == 0 ? noUserCacheList : coveredList, 0);

            moduleCache.setFileData(noUserCacheList, 2);   // 缓存残留
        }
        apkCount = 0;

        List<AppInfo2> apkTempList = NewMainFragment.tempState.getApkList();
        if (apkTempList != null && apkTempList.size() > 0) {
            apkCount = apkTempList.size();
            moduleApk.setVisibility(View.VISIBLE);
            long totalApkFile = 0;
            for (AppInfo2 u : apkTempList) {
                totalApkFile += u.getCacheSize();
            }
            moduleApk.setSoftCacheSize(SizeFormatter.format(totalApkFile));
            moduleApk.setFileData(apkTempList, 1);   //apk安装包残留
        } else {
            moduleApk.setVisibility(View.GONE);
        }

    }


}
