package com.evremex.fwbattery.modules.mirror;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.quaveza.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoVpAdapter extends PagerAdapter
{
    public List<PhotoItem> photos = new ArrayList<>();
    public PhotoView currentView;

    public PhotoVpAdapter(List<PhotoItem> Photos)
    {
        this.photos = Photos;
    }

    public void setPhotos(List<PhotoItem> photos)
    {
        this.photos = photos;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public int getCount()
    {
        return photos == null ? 0 : photos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.setMaximumScale(50);// 设置放大倍数，参数是一个float
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(container.getContext()).load(photos.get(position).getPath()).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        //滑动的时候通过这个方法得到当前的view，用于做放大缩小的操作
        currentView = (PhotoView) object;
    }

    public PhotoView getCurrentView()
    {
        return currentView;
    }

    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == object;
    }
}
