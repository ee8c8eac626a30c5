/*
 * Shows one picture full screen, lets the user toggle its selection or delete it, and hands both
 * facts back to the caller as the activity result. The path and the starting selection come from
 * the launching intent. The picture is wrapped as a single VideoItem so the shared preview pager
 * can show it. Tapping the photo and tapping the select icon both run toggleSelected, which flips
 * the flag and updates the icon. Every way out of the page goes through finish, which attaches the
 * deleted and selected flags to a RESULT_OK result.
 */
package com.evremex.fwbattery.modules.main.wechatclean.preview;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.deepclean.ImagePreViewAdapter;
import com.gdx.fengwo.battery.R;
import com.quaveza.FileNameUtil;
import com.quaveza.StringDecoder;
import com.quaveza.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one chat picture large; the user can select or delete it. The result tells the list
 * whether the picture was deleted and whether it is selected.
 */
public class BigImageActivity extends AbstractBaseActivity {

    public ImageView selectView;
    public String path;
    public boolean selected;
    public boolean deleted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        path = getIntent().getStringExtra(StringDecoder.decode(""));
        selected = getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        List<VideoItem> images = new ArrayList<>();
        // With no path the pager gets an empty list and the counter reads 0/0. The delete button
        // is also hidden, so confirmDelete is only reachable when a path is set.
        if (path != null) {
            File file = new File(path);
            images.add(new VideoItem(path, file.length(), file.lastModified()));
        }
        ViewPager viewPager = findViewById(R.id.vp_img_view);
        viewPager.setAdapter(new ImagePreViewAdapter(this, images, new ImagePreViewAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick() {
                toggleSelected();
            }
        }));
        ((TextView) findViewById(R.id.tv_location)).setText(images.size() + "/" + images.size());
        selectView = findViewById(R.id.iv_select);
        showSelected();
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelected();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View deleteView = findViewById(R.id.media_tv_delete);
        deleteView.setVisibility(path != null ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
    }

    private void toggleSelected() {
        selected = !selected;
        showSelected();
    }

    private void showSelected() {
        selectView.setImageResource(selected ? R.drawable.am_icon_selected_yes : R.drawable.cl_cache_unselected);
    }

    private void confirmDelete() {
        // Cancel passes no listener, so it only dismisses the dialog and the page stays open.
        new AlertDialog.Builder(this)
                .setMessage(R.string.media_delete_confirm)
                .setNegativeButton(R.string.media_cancel, null)
                .setPositiveButton(R.string.media_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // deleted holds what deleteFile reported, so a failed delete still closes
                        // the page but tells the caller that nothing was removed.
                        deleted = FileNameUtil.deleteFile(new File(path));
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void finish() {
        // Runs for the back arrow and after a delete alike, so the caller gets the final selection
        // even when nothing was deleted.
        setResult(RESULT_OK, new Intent()
                .putExtra(StringDecoder.decode(""), deleted)
                .putExtra(StringDecoder.decode(""), selected));
        super.finish();
    }
}
