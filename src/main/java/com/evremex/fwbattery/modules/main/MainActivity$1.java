package com.evremex.fwbattery.modules.main;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity;
import com.evremex.fwbattery.modules.content.ui.FunContentActivity;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.quaveza.StringDecoder;
import com.quaveza.Logger3;

public class MainActivity$1 implements ViewPager.OnPageChangeListener {
    public int currentPage;
    public final MainActivity activity;

    public MainActivity$1(MainActivity mainActivity) {
        this.activity = mainActivity;

        this.currentPage = 0;
    }

    public static int getCurrentPage(MainActivity$1 listener) {
        return listener.currentPage;
    }

    public void onPageScrolled(int i, float v, int i2) {
    }

    public void onPageSelected(int i) {
        String title = MainActivity.getTabTitles()[i];
        Logger3.logTag(StringDecoder.decode(""), "" + title);
        try {
            Fragment fragmentData = (Fragment) MainActivity.getFragments(this.activity).get(i);
            if (fragmentData instanceof BaseFragment) {
                ((BaseFragment) fragmentData).onRetry();
            }
        } catch (Exception e) {
        }
        if (StringDecoder.decode("").equals(title)) {
            // 激活大转盘
            ActiveLuckyPhoneDrawActivity.start(this.activity, StringDecoder.decode(""));
            // 返回当前Tab
            this.activity.selectTab(currentPage);
            return;
        }
        if (StringDecoder.decode("").equals(title)) {
            FunContentActivity.Companion.start(this.activity);
            MainActivity.getViewPager(this.activity).postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.getViewPager(activity).setCurrentItem(getCurrentPage(MainActivity$1.this), false);
                }
            }, 500);
            return;
        }
        this.currentPage = i;
    }

    public void onPageScrollStateChanged(int i) {
    }
}
