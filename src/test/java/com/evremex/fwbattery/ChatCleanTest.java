/*
 * Checks three cleaner pages: each one waits for its scan flag, then the per-kind totals kept in
 * static fields of the page and of NewMainFragment, then that clicking a row opens the list page
 * on the pager tab of that row's index. The file-based cases write files of known size first, so
 * the sums are exact.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.qq.CleanQQActivity;
import com.evremex.fwbattery.modules.main.wechatclean.qq.QQCleanActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.CleanChatActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.shortvideo.CleanShortVideoAct;
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The WeChat, QQ and short video cleaners: each scan page sums the app's files by kind and a row
 * opens the lists at that kind. The lists themselves stay empty (see README): the list pages read
 * their file type and source under the same hidden key "".
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCleanTest {

    @Test
    public void weChatTileScansAndARowOpensTheChatListsAtItsKind() {
        // Opens the tool grid from the launched main screen and taps WeChatCleanActivity's tile.
        Activity grid = MediaSteps.functionGrid(StartExample.launch());
        WeChatCleanActivity page = MediaSteps.tapTile(grid, grid.findViewById(R.id.function_wechat));
        MediaSteps.await(() -> page.scanned);
        // No files are written in this test, so the five rows are there even when every kind is
        // empty.
        assertEquals(5, page.rows.getChildCount());

        // Row index 1 must open the lists at pager item 1.
        page.rows.getChildAt(1).performClick();
        CleanChatActivity lists = MediaSteps.follow(page);
        assertEquals(1, ((ViewPager) lists.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void qqScanSumsTheFilesByKindAndARowOpensItsTab() throws Exception {
        // Storage is made ready before any file is written.
        MediaSteps.storageReady();
        MediaSteps.file("tencent/MobileQQ/photo/a.jpg", 3000);
        // This file lies in a numbered folder under MobileQQ, yet it is counted as voice, the 1000
        // checked below.
        MediaSteps.file("tencent/MobileQQ/12345/ptt/v.amr", 1000);
        MediaSteps.file("tencent/QQfile_recv/report.pdf", 2000);
        Activity main = StartExample.launch();
        // the QQ entry of the main item list (MainItemCleans type 2)
        QQCleanActivity page = Robolectric.buildActivity(QQCleanActivity.class,
                new Intent(main, QQCleanActivity.class)).setup().get();
        MediaSteps.await(() -> page.scanned);
        // The totals are static, so they outlive the page; NewMainFragment's 6000 is 3000 + 2000 +
        // 1000.
        assertEquals(3000, QQCleanActivity.picCaches.getTotal());
        assertEquals(1000, QQCleanActivity.voiceCaches.getTotal());
        assertEquals(2000, QQCleanActivity.fileCaches.getTotal());
        assertEquals(6000, NewMainFragment.qqJunkStats.getTotalSize());

        // Row 3 maps to tab 3 of the lists' pager.
        page.rows.getChildAt(3).performClick();
        CleanQQActivity lists = MediaSteps.follow(page);
        assertEquals(3, lists.viewPager.getCurrentItem());
    }

    @Test
    public void shortVideoScanSumsVideosAndCachesOfBothApps() throws Exception {
        MediaSteps.storageReady();
        // Files and cache are summed apart: the two .mp4 under files give 5000 + 4000 = 9000, and
        // the two cache entries give 700 + 300 = 1000, even though one of them is an .mp4.
        MediaSteps.file("Android/data/com.ss.android.ugc.aweme/files/a.mp4", 5000);
        MediaSteps.file("Android/data/com.ss.android.ugc.aweme/cache/c.tmp", 700);
        MediaSteps.file("Android/data/com.smile.gifmaker/files/k.mp4", 4000);
        MediaSteps.file("Android/data/com.smile.gifmaker/cache/k2.mp4", 300);
        Activity main = StartExample.launch();
        // the short video card of the result page (ResultFunctionItem type 7)
        ShortVideoCleanAct page = Robolectric.buildActivity(ShortVideoCleanAct.class,
                new Intent(main, ShortVideoCleanAct.class)).setup().get();
        MediaSteps.await(() -> page.scanned);
        assertEquals(9000, ShortVideoCleanAct.commonSizes.getTotal());
        assertEquals(1000, ShortVideoCleanAct.softSizes.getTotal());
        // The main screen's result is both sums, 9000 + 1000 = 10000.
        assertEquals(10000, NewMainFragment.shortVideoScanResult.getTotalSize());

        page.rows.getChildAt(1).performClick();
        CleanShortVideoAct lists = MediaSteps.follow(page);
        // Row 1 opens the pager at item 1.
        assertEquals(1, ((ViewPager) lists.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
