/*
 * Shows one full-size, zoomable image page for each VideoItem in the list, loading the item's path
 * with Glide. Every tap on an image is forwarded to the PhotoClickListener given in the
 * constructor. Each page's inflated root view doubles as its page key: instantiateItem returns it,
 * isViewFromObject compares against it, and destroyItem removes it from the container.
 */
package com.evremex.fwbattery.modules.main.deepclean;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quaveza.ActivityStateUtil;
import com.quaveza.VideoItem;
import com.evremex.fwbattery.modules.photomanager.imagezoo.GestureImageView;
import com.gdx.fengwo.battery.R;

import java.util.List;

public class ImagePreViewAdapter extends PagerAdapter {
    public List<VideoItem> images;
    public Activity activity;

    public interface PhotoClickListener {
        void onPhotoClick();
    }

    public PhotoClickListener listener;

    public ImagePreViewAdapter(Activity activity, List<VideoItem> images,
                               PhotoClickListener listener) {
        this.images = images;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return (images != null) ? images.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VideoItem image = images.get(position);
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_large_imageview,
                container, false);
        GestureImageView iv_large_photo = (GestureImageView) itemView.findViewById(R.id.iv_large_photo);
        // Glide is skipped once the activity is no longer alive; the page is still added and keeps
        // its click listener, just without an image.
        if (ActivityStateUtil.isAlive(activity)) {
            Glide.with(activity).load(image.getPath()).into(iv_large_photo);
        }
        iv_large_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPhotoClick();
            }
        });
        container.addView(itemView);
        return itemView;
    }
    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages, so
        // items removed from the shared list no longer appear.
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
