package com.evremex.fwbattery.modules.videocompress;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.deepclean.MediaTabsPage;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.CacheRecord;
import com.quaveza.CompressEvent;
import com.quaveza.RecordDao2;
import com.quaveza.ThreadExecutor;
import com.quaveza.VideoItem;
import com.quaveza.VideoScanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Video compress: original videos and the app's compressed copies in two tabs. CompressEvent 1
 * compresses the selected videos; 11 refreshes the lists, 12 and 13 sort them by time or size.
 */
public class VideoCompressAct extends AbstractBaseActivity {

    /** The database of compressed videos (RecordDao2). */
    public static SQLiteDatabase db;

    public TextView titleView;
    public ViewPager viewPager;
    public VideoScanner loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static so the worker thread and the pages reach the same database.
        db = RecordDao2.getDatabase();
        Toolbar toolbar = MediaTabsPage.open(this, R.string.media_video_compress_title);
        toolbar.inflateMenu(R.menu.media_menu_video_compress);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any item other than the time sort posts 13 (size).
                EventBus.getDefault().post(new CompressEvent(item.getItemId() == R.id.media_sort_time ? 12 : 13));
                return true;
            }
        });
        titleView = findViewById(R.id.tv_page_title);

        List<Fragment> fragments = new ArrayList<>();
        // Original videos are tab 0 and compressed ones tab 1; onCompressed switches to tab 1.
        fragments.add(VideoCompressFrag.newInstance(VideoItem.MediaType2.ORIGINAL.ordinal()));
        fragments.add(VideoCompressFrag.newInstance(VideoItem.MediaType2.COMPRESSED.ordinal()));
        String[] titles = {getString(R.string.media_tab_original), getString(R.string.media_tab_compressed)};
        viewPager = MediaTabsPage.showTabs(this, fragments, titles, 0);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The selection is static; clearing it makes the next opening start with nothing selected.
        VideoCompressFrag.selectItems.clear();
        super.onDestroy();
    }

    /** Shows how many original videos can be compressed. */
    public void setVideoCount(int count) {
        titleView.setText(getString(R.string.media_video_compress_count, count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompressEvent(CompressEvent event) {
        // Only event 1 compresses, and only with something selected.
        if (event.getType() != 1 || VideoCompressFrag.selectItems.isEmpty()) {
            return;
        }
        // The selection and quality are copied on the main thread. The worker's loop is then not
        // changed by later taps.
        final List<VideoItem> videos = new ArrayList<>(VideoCompressFrag.selectItems);
        final int quality = VideoCompressFrag.quality;
        loadingDialog = new VideoScanner(this);
        loadingDialog.showLoading();
        ThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // If mkdirs fails, each compress call fails and nothing is recorded.
                File dir = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "compressed");
                dir.mkdirs();
                for (VideoItem video : videos) {
                    String name = new File(video.getPath()).getName();
                    int dot = name.lastIndexOf('.');
                    // "clip.mov" at quality 2 gives "clip_q2.mp4". A name with no dot, or with its
                    // only dot first, is kept whole: ".v" gives ".v_q2.mp4". The same video at the
                    // same quality writes to the same file again.
                    File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + "_q" + quality + ".mp4");
                    // Only videos that compressed successfully get a record.
                    if (VideoCompressor.compress(video.getPath(), out.getPath(), quality)) {
                        CacheRecord record = new CacheRecord();
                        record.fileName = video.getPath();
                        record.filePath = out.getPath();
                        record.quality = quality;
                        RecordDao2.insertRecord(db, record);
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onCompressed();
                    }
                });
            }
        });
    }

    private void onCompressed() {
        // The dialog is dismissed even when the screen is finishing, before that check.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (isFinishing()) {
            return;
        }
        // Shows the compressed tab; event 11 makes the pages reload their lists.
        viewPager.setCurrentItem(1, false);
        EventBus.getDefault().post(new CompressEvent(11));
    }
}
