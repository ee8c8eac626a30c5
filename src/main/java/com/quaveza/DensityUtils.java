package com.quaveza;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;

import java.util.Calendar;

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

    public static int dpToPx(Context context, float dp) {
        return (int) dpToPx(context.getResources(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPxFloat(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxSystem(float dp) {
        return (int) dpToPx(Resources.getSystem(), dp);
    }

    public static Point getScreenSize() {
        return new Point(getScreenWidth(MyApp.appContext), getScreenHeight(MyApp.appContext));
    }

    /** Nothing to prepare: the no-argument screen methods read the app's display when asked. */
    public static void init(Context context) {
    }

    public static int screenWidth() {
        return getScreenWidth(MyApp.appContext);
    }

    public static int getScreenWidthPx() {
        return screenWidth();
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int toDp(Context context, int px) {
        return pxToDp(context, px);
    }

    public static int getScreenWidth() {
        return screenWidth();
    }

    public static int getScreenHeight() {
        return getScreenHeight(MyApp.appContext);
    }

    public static int px2dp(Context context, int px) {
        return pxToDp(context, px);
    }

    /** When the app was first installed (ms), or now if unknown. */
    public static long getInstallDate(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public static int getDayOfYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }
}
