package com.quaveza;

import android.content.Context;
import android.content.res.Resources;

import com.evremex.fwbattery.MyApp;

public class DensityUtils {
    public static int dpToPx(float dp){
        return (int) dpToPx(MyApp.appContext.getResources(),dp);
    }

    public static float dpToPx(Resources resources, float dp){
        return dp*resources.getDisplayMetrics().density+0.5f;
    }

    public static int pxToDp(Context context,int px){
        return (int) (px/context.getResources().getDisplayMetrics().density+0.5f);
    }

    public static int pxToDp(int px){
        return pxToDp(MyApp.appContext,px);
    }

    public static int spToPx(float sp){
        return (int) spToPx(MyApp.appContext.getResources(),sp);
    }
    public static float spToPx(Resources resources,float sp){
        return sp*resources.getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getSystemScreenWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    public static int getSystemScreenHeight(){
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
    public static int getScreenWidthDp(Context context){
        return pxToDp(context,context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int getStatusBarHeight(Context context){
        Resources resources=context.getResources();
        int resourceId=resources.getIdentifier(StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""));
        return resources.getDimensionPixelSize(resourceId);
    }
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""));

        int height = resources.getDimensionPixelSize(resourceId);
        return height;

    }
}
