/*
 * Opens the short video detail page as two tabs of WeChatImageFragment. The first tab is videos,
 * type 103; the second is caches, with a type chosen from the source extra. Each tab gets its type
 * and a source tag in its arguments. The page opens at the tab passed by start.
 */
package com.evremex.fwbattery.modules.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evremex.fwbattery.modules.main.deepclean.MediaTabsPage;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.wechatclean.fragment.WeChatImageFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/** Short video clean detail: the apps' videos and caches in two tabs. */
public class CleanShortVideoAct extends AbstractBaseActivity {

    /** Source tags the list pages compare: both apps, the first app, the second app. */
    public static String defaultSourceId = "short_video";
    public static String firstSourceId = "short_video_first";
    public static String secondSourceId = "short_video_second";

    /**
     * Extra keys written by start and read back in onCreate.
     */
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_TAB = "tab";

    /** Opens the lists of a scan of the given source (11011, 11012 or 0) at a tab. */
    public static void start(Context context, int source, int tab) {
        context.startActivity(new Intent(context, CleanShortVideoAct.class)
                .putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_TAB, tab));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaTabsPage.open(this, R.string.media_short_video_title);

        int source = getIntent().getIntExtra(EXTRA_SOURCE, 0);
        String sourceId;
        int cacheType;
        // 11011 gives the first app's tag with cache type 105, 11012 the second app's with 106;
        // any other value, including a missing extra (0), gives the default tag with 102.
        if (source == 11011) {
            sourceId = firstSourceId;
            cacheType = 105;
        } else if (source == 11012) {
            sourceId = secondSourceId;
            cacheType = 106;
        } else {
            sourceId = defaultSourceId;
            cacheType = 102;
        }
        List<Fragment> fragments = new ArrayList<>();
        // The fragment order (videos, then cache) must match the titles below and the tab numbers
        // callers pass.
        for (int type : new int[]{103, cacheType}) {
            Bundle args = new Bundle();
            // The type and the source tag are stored under keys from StringDecoder, which the
            // fragment reads back.
            args.putInt(StringDecoder.decode(""), type);
            args.putString(StringDecoder.decode(""), sourceId);
            fragments.add(WeChatImageFragment.newInstance(args));
        }
        String[] titles = {getString(R.string.media_cat_videos), getString(R.string.media_cat_cache)};
        // A missing tab extra opens the videos tab.
        MediaTabsPage.showTabs(this, fragments, titles, getIntent().getIntExtra(EXTRA_TAB, 0));
    }
}
