/*
 * Hosts WeChat's chat junk lists as five tabs, one per file type in
 * ScanSummaryActivity.CHAT_TYPES, opening at the tab named in the launching intent. startWithTab
 * turns a file type into a tab index. onCreate builds one fragment per type, passing the type and
 * the source tag as arguments, and hands the fragments with matching titles to MediaTabsPage.
 */
package com.evremex.fwbattery.modules.main.wechatclean.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evremex.fwbattery.modules.main.deepclean.MediaTabsPage;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.wechatclean.ScanSummaryActivity;
import com.evremex.fwbattery.modules.main.wechatclean.fragment.WeChatFileFragment;
import com.evremex.fwbattery.modules.main.wechatclean.fragment.WeChatImageFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/** WeChat clean detail: pictures, videos, emoji, voice messages and files in tabs. */
public class CleanChatActivity extends AbstractBaseActivity {

    /** Source tag the list pages compare to know they show WeChat files. */
    public static String rootPath = "wechat";
    public static final String EXTRA_TAB = "tab";

    /** File types of the tabs, in order. */
    private static final int[] TAB_TYPES = ScanSummaryActivity.CHAT_TYPES;

    public static void startWithTab(Context context, int fileType) {
        // A type not in the list leaves tab 0, the pictures tab; type 16 maps to index 2, emoji.
        int tab = 0;
        for (int i = 0; i < TAB_TYPES.length; i++) {
            if (TAB_TYPES[i] == fileType) {
                tab = i;
            }
        }
        context.startActivity(new Intent(context, CleanChatActivity.class).putExtra(EXTRA_TAB, tab));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaTabsPage.open(this, R.string.media_wechat_title);

        List<Fragment> fragments = new ArrayList<>();
        for (int type : TAB_TYPES) {
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode(""), type);
            args.putString(StringDecoder.decode(""), rootPath);
            // Voice (2) and files (8) get the file list fragment; pictures, videos and emoji get
            // the image fragment.
            fragments.add(type == 2 || type == 8 ? WeChatFileFragment.newInstance(args) : WeChatImageFragment.newInstance(args));
        }
        // The titles must follow TAB_TYPES order so each label sits over its own fragment.
        String[] titles = {getString(R.string.media_cat_pictures), getString(R.string.media_cat_videos),
                getString(R.string.media_cat_emoji), getString(R.string.media_cat_voice), getString(R.string.media_cat_files)};
        MediaTabsPage.showTabs(this, fragments, titles, getIntent().getIntExtra(EXTRA_TAB, 0));
    }
}
