package com.evremex.fwbattery.modules.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gdx.fengwo.battery.R;

/**
 * 固定火箭，用于与悬浮球碰撞发生位移
 */

public class RocketLauncher extends LinearLayout {

    public ImageView launcherImg;

    public RocketLauncher(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.launcher, this);
        launcherImg = (ImageView) findViewById(R.id.launcher_img);
        int width = launcherImg.getLayoutParams().width;
        int height = launcherImg.getLayoutParams().height;
    }


    public int getImgParX(){
        return (int)launcherImg.getX();
    }

    public int getImgParY(){
        return (int)launcherImg.getY();
    }

    public int getImgWidth(){
        return launcherImg.getWidth();
    }

    public void setActive(boolean isActive) {

    }
}
