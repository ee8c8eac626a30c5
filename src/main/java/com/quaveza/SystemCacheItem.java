package com.quaveza;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.gdx.fengwo.battery.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SystemCacheItem extends CacheItem {

    public List<String> paths = new ArrayList<>();
    public List<Long> sizes = new ArrayList<>();
    public long extraSize = 0;

    public SystemCacheItem(Context context) {
        super(context, StringDecoder.resolve(""), null, null, null, 0,0);
        this.length = 1;
    }

    public synchronized void addEntry(String path, long size) {
        this.paths.add(path);
        this.sizes.add(size);
        this.length += size;
    }

    @Override
    public void clean() {
        PackageManager pm = context.getPackageManager();
        try {
            Method cacheClearMethod = pm.getClass().getMethod(StringDecoder.resolve("")
                    , long.class, IPackageDataObserver.class);
            cacheClearMethod.invoke(pm, Long.MAX_VALUE, new IPackageDataObserver.Stub() {
                @Override
                public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Bitmap getBitmap() {
        if (this.bitmap == null) {
            this.bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.system);
        }
        return this.bitmap;
    }

    @Override
    public Drawable getDrawable() {
        if (this.drawable == null) {
            this.drawable = context.getResources().getDrawable(R.mipmap.system);
        }
        return this.drawable;
    }

    @Override
    public synchronized long getSize() {
        return (long) (this.scale * (this.extraSize + this.length));
    }

    @Override
    public String getName() {
        return context.getString(R.string.system_cache_name);
    }

    public void setExtraSize(long extraSize) {
        this.extraSize = extraSize;
    }

    @Override
    public boolean isCleanable() {
        return true;
    }
}
