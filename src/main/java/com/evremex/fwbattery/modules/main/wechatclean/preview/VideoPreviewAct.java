/*
 * Shows a list of video files passed in the starting intent as swipeable pages and lets the user
 * play, select or delete the visible one. onCreate reads the index, clean type and list from the
 * intent, builds a VideoItem per entry for the pager adapter, and wires the pager and buttons.
 * Every handler works on the item at currentIndex, and showPage redraws the counter and select
 * icon after each change. Selections and deletions reach other screens only through EventBus
 * posts.
 */
package com.evremex.fwbattery.modules.main.wechatclean.preview;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.deepclean.ImagePreViewAdapter;
import com.gdx.fengwo.battery.R;
import com.quaveza.CacheItem2;
import com.quaveza.DeleteEvent;
import com.quaveza.FileNameUtil;
import com.quaveza.StringDecoder;
import com.quaveza.VideoItem;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the short videos of a list: tap plays one, the user can select or delete it;
 * a selection is posted as the item itself, a deletion as a DeleteEvent of the list's clean type.
 */
public class VideoPreviewAct extends AbstractBaseActivity {

    /**
     * Kept index-aligned with pages: the adapter reads pages while the handlers read items, so
     * every removal must hit both lists at the same index.
     */
    public List<CacheItem2> items = new ArrayList<>();
    public List<VideoItem> pages = new ArrayList<>();
    public int currentIndex;
    public int cleanType;
    public ImageView selectView;
    public TextView locationView;
    public ViewPager viewPager;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0);
        cleanType = intent.getIntExtra(StringDecoder.decode(""), 0);
        // If the extra is missing or not a List, items stays empty, the counter shows "0/0", and
        // the select and delete buttons do nothing.
        Object list = intent.getSerializableExtra(StringDecoder.decode(""));
        if (list instanceof List) {
            items.addAll((List<CacheItem2>) list);
        }
        for (CacheItem2 item : items) {
            pages.add(new VideoItem(item.getPath(), item.getSize(), new File(item.getPath()).lastModified()));
        }
        // Clamps the requested index into the list, e.g. index 9 with 5 items gives min(9, 4) = 4;
        // with an empty list min(x, -1) is -1, so max brings it back to 0.
        currentIndex = Math.max(0, Math.min(currentIndex, items.size() - 1));

        selectView = findViewById(R.id.iv_select);
        locationView = findViewById(R.id.tv_location);
        viewPager = findViewById(R.id.vp_img_view);
        viewPager.setAdapter(new ImagePreViewAdapter(this, pages, new ImagePreViewAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick() {
                // currentIndex follows the visible page through the page-change listener, so the
                // tap plays the video on screen.
                play(items.get(currentIndex));
            }
        }));
        // Passing false skips the scroll animation; the listener is added afterwards, so the
        // initial page is drawn by the showPage call at the end of onCreate instead.
        viewPager.setCurrentItem(currentIndex, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showPage();
            }
        });
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!items.isEmpty()) {
                    CacheItem2 item = items.get(currentIndex);
                    item.setSelected(!item.isSelected());
                    // Posts the same object whose flag was just flipped, so subscribers see the
                    // new selection state.
                    EventBus.getDefault().post(item);
                    showPage();
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View deleteView = findViewById(R.id.media_tv_delete);
        deleteView.setVisibility(View.VISIBLE);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!items.isEmpty()) {
                    confirmDelete();
                }
            }
        });
        showPage();
    }

    /**
     * Draws a 1-based counter, e.g. index 2 of 5 gives "3/5", and picks the select icon from the
     * current item's flag.
     */
    private void showPage() {
        if (items.isEmpty()) {
            locationView.setText("0/0");
            return;
        }
        locationView.setText((currentIndex + 1) + "/" + items.size());
        selectView.setImageResource(items.get(currentIndex).isSelected()
                ? R.drawable.am_icon_selected_yes : R.drawable.cl_cache_unselected);
    }

    private void play(CacheItem2 item) {
        File file = new File(item.getPath());
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, and startActivity throws ActivityNotFoundException when nothing
            // handles video; both end in the toast.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // The read-permission flag lets the receiving app open the content Uri.
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Toast.makeText(this, R.string.media_cannot_play, Toast.LENGTH_SHORT).show();
        }
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.media_delete_confirm)
                .setNegativeButton(R.string.media_cancel, null)
                .setPositiveButton(R.string.media_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes from both lists before the adapter is notified, so it sees the
                        // shorter pages list.
                        CacheItem2 item = items.remove(currentIndex);
                        pages.remove(currentIndex);
                        FileNameUtil.deleteFile(new File(item.getPath()));
                        EventBus.getDefault().post(new DeleteEvent(cleanType, item));
                        if (items.isEmpty()) {
                            // Deleting the last remaining video closes the screen instead of
                            // showing an empty pager.
                            finish();
                            return;
                        }
                        // Keeps the same index so the next video slides in; when the last entry
                        // was deleted, e.g. index 2 of 3, it steps back to 1.
                        currentIndex = Math.min(currentIndex, items.size() - 1);
                        viewPager.getAdapter().notifyDataSetChanged();
                        showPage();
                    }
                })
                .show();
    }
}
