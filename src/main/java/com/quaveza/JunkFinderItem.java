package com.quaveza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.gdx.fengwo.battery.R;

import java.io.File;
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
        this.setSelected(isCleanable());
    }

    @Override
    public void clean() {
        FileNameUtil.deleteFile(new File(key));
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
        DatabaseManager2.getInstance().getItemDao().deleteBefore(last);
        DatabaseManager2.getInstance().getItemDao().insertAll(records);
    }

    public void resetScanned(){
        scanned=false;
    }

    @Override
    public String getPath() {
        return key;
    }

    @Override
    public Bitmap getBitmap() {
        Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), R.drawable.cl_junkfindericon);
        return bmp;
    }

    @Override
    public Drawable getDrawable() {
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
    public boolean isCleanable() {
        return true;
    }

}
