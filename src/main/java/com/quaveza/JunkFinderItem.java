package com.quaveza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

public class JunkFinderItem extends AbstractMediaItem{
    public List<String> paths;
    public String label;
    public String key;
    public boolean scanned;

    public JunkFinderItem(Context context, String path, String label, String key) {
        scanned=false;
        paths=new ArrayList<>();
        state= ItemState.INITIAL;
        this.context=context;
        paths.add(path);
        this.label=label;
        this.key=key;
        this.setSelected(isSelectable());
    }

    @Override
    public void prepare() {
        JunkCleaner.clean(key);
        List<EventRecord> records=new ArrayList<>();
        for(String p:paths) {
            EventRecord eventRecord =new EventRecord();
            eventRecord.setSummary(key);
            eventRecord.setTimestamp(System.currentTimeMillis());
            eventRecord.setName(p);
            records.add(eventRecord);
        }
        // drop records older than one day before storing the new ones
        Long last= System.currentTimeMillis()-86400000L;
        DatabaseManager2.getInstance().getItemDao().deleteOlderThan(last);
        DatabaseManager2.getInstance().getItemDao().insertAll(records);
    }

    public void resetScanned(){
        scanned=false;
    }

    @Override
    public String getTitle() {
        return key;
    }

    @Override
    public Bitmap getBitmap() {
        Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), R.drawable.cl_junkfindericon);
        return bmp;
    }

    @Override
    public Drawable getDrawable2() {
        return  context.getResources().getDrawable(R.drawable.cl_junkfindericon);
    }

    @Override
    public long getSize() {
        if(!scanned) {
            if(!TextUtils.isEmpty(key))
                length= SizeFormatter.getPathSize(key);
            scanned=true;
        }
        return (long) (length*scale);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

}
