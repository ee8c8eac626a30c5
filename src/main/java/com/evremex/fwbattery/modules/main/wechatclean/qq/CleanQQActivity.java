package com.evremex.fwbattery.modules.main.wechatclean.qq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.evremex.fwbattery.modules.main.adapter.FragmentAdapter;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.wechatclean.fragment.WeChatFileFragment;
import com.evremex.fwbattery.modules.main.wechatclean.fragment.WeChatImageFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.EventLogger;
import com.quaveza.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * QQ清理详情页。
 */
public class CleanQQActivity extends AbstractBaseActivity {

    public static String sourceType = StringDecoder.decode("");
    public static String extraTabKey = StringDecoder.decode("");

    public Toolbar toolbar;
    public TextView pageTitleView;
    public XTabLayout tabLayout;
    public ViewPager viewPager;

    public int initialTab = 0;
    public String[] tabTitles = {
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
    };

    public List<Fragment> fragments = new ArrayList<>();

    public static void finishActivity(CleanQQActivity activity) {
        activity.closePage();
    }

    public final void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_clean_detail);
        initialTab = getIntent().getIntExtra(extraTabKey, 0);
        bindViews();
        setupToolbarNavigation();
        setupViewPager();
        EventTracker.onEvent(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupToolbarNavigation() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity(CleanQQActivity.this);
                }
            });
        }
    }

    public final void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_report);
        pageTitleView = (TextView) findViewById(R.id.tv_page_title);
        tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pageTitleView.setText(StringDecoder.decode(""));
    }

    public final void setupViewPager() {
        Bundle arg1 = new Bundle();
        arg1.putInt(StringDecoder.decode(""), 1);
        arg1.putString(StringDecoder.decode(""), sourceType);
        Bundle arg2 = new Bundle();
        arg2.putInt(StringDecoder.decode(""), 4);
        arg2.putString(StringDecoder.decode(""), sourceType);
        Bundle arg3 = new Bundle();
        arg3.putInt(StringDecoder.decode(""), 16);
        arg3.putString(StringDecoder.decode(""), sourceType);
        Bundle arg4 = new Bundle();
        arg4.putInt(StringDecoder.decode(""), 2);
        arg4.putString(StringDecoder.decode(""), sourceType);
        Bundle arg5 = new Bundle();
        arg5.putInt(StringDecoder.decode(""), 8);
        arg5.putString(StringDecoder.decode(""), sourceType);

        fragments.add(WeChatImageFragment.newInstance(arg1));
        fragments.add(WeChatImageFragment.newInstance(arg2));
        fragments.add(WeChatImageFragment.newInstance(arg3));
        fragments.add(WeChatFileFragment.newInstance(arg4));
        fragments.add(WeChatFileFragment.newInstance(arg5));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        EventTracker.onEvent(StringDecoder.decode(""));
                        break;
                    case 1:
                        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        EventTracker.onEvent(StringDecoder.decode(""));
                        break;
                    case 2:
                        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        EventTracker.onEvent(StringDecoder.decode(""));
                        break;
                    case 3:
                        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        EventTracker.onEvent(StringDecoder.decode(""));
                        break;
                    case 4:
                        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        EventTracker.onEvent(StringDecoder.decode(""));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(initialTab, false);
        if (0 == initialTab) {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            EventTracker.onEvent(StringDecoder.decode(""));
        }
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * 按文件类型打开详情页，并定位到对应的标签页。
     */
    public static void startWithTab(Context context, int fileType) {
        Intent intent = new Intent(context, CleanQQActivity.class);
        switch (fileType) {
            case 1:
                intent.putExtra(extraTabKey, 0);
                break;
            case 4:
                intent.putExtra(extraTabKey, 1);
                break;
            case 16:
                intent.putExtra(extraTabKey, 2);
                break;
            case 2:
                intent.putExtra(extraTabKey, 3);
                break;
            case 8:
                intent.putExtra(extraTabKey, 4);
                break;
        }
        context.startActivity(intent);
    }
}
