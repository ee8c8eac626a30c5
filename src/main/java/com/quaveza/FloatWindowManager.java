package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.evremex.fwbattery.modules.floatview.DialogGoldView;
import com.evremex.fwbattery.modules.floatview.DialogView;
import com.evremex.fwbattery.modules.floatview.FloatWindowBigView;
import com.evremex.fwbattery.modules.floatview.FloatWindowSmallView;
import com.evremex.fwbattery.modules.floatview.FloatWindowZoomView;
import com.evremex.fwbattery.modules.floatview.RocketLauncher;
import com.evremex.fwbattery.modules.floatview.WaterWaveProgress;
import com.gdx.fengwo.battery.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class FloatWindowManager {
    public static void removeDialog(Context context) {
        if (dialogView != null && dialogView.getWindowToken() != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(dialogView);
            dialogView = null;
        }
    }

    public static void showDialog(Context context, String title, String icon, String desc, int selCount, String tip, DialogUtils.ConfirmListener confirmListener) {
        WindowManager windowManager = getWindowManager(context);
        if (dialogView == null) {
            dialogView = new DialogView(context);
            dialogView.setContent(title, icon, desc, selCount, tip, confirmListener);
            if (dialogLayoutParams == null) {
                dialogLayoutParams = new WindowManager.LayoutParams();
                dialogLayoutParams.x = 0;
                dialogLayoutParams.y = 0;
                if (Build.VERSION.SDK_INT >= 26) {
                    dialogLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    dialogLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                dialogLayoutParams.format = PixelFormat.RGBA_8888;
                dialogLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                dialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(dialogView, dialogLayoutParams);
                } else {
                    dialogView = null;
                }
            } else {
                windowManager.addView(dialogView, dialogLayoutParams);
            }
        }
    }

    /**
     * 父视图。
     */
    public static DialogGoldView goldDialogView;

    public static RocketLauncher rocketLauncher;

    public static View topView;

    public static View bottomView;

    public static View overlayView;

    /**
     * 父视图。
     */
    public static DialogView dialogView;


    /**
     * 小悬浮窗的View的实例。
     */
    public static FloatWindowSmallView smallView;

    /**
     * 大悬浮窗的View的实例。
     */
    public static FloatWindowBigView bigView;

    public static FloatWindowZoomView zoomView;

    /**
     * 进度。
     **/

    public static WaterWaveProgress waterWaveProgress;

    /**
     * 小悬浮窗View的参数。
     */
    public static WindowManager.LayoutParams smallLayoutParams;

    /**
     * 大悬浮窗View的参数。
     */
    public static WindowManager.LayoutParams bigLayoutParams;

    public static WindowManager.LayoutParams zoomLayoutParams;
    /**
     * 用于控制在屏幕上添加或移除悬浮窗。
     */
    public static WindowManager windowManager;

    /**
     * 用于获取手机可用内存。
     */
    public static ActivityManager activityManager;
    public static WindowManager.LayoutParams dialogLayoutParams;


    public static void prepare(Context context) {
    }

    /**
     * 将小悬浮窗隐藏。
     */
    public static void hideSmallView(Context context) {
        if (smallView != null && smallView.getWindowToken() != null) {
            smallView.setVisibility(View.GONE);
        }
    }

    /**
     * 将火箭发射器隐藏起来。
     */
    public static void hideRocketLauncher(Context context) {
        if (rocketLauncher != null) {
            rocketLauncher.setVisibility(View.GONE);
        }
    }

    public static void hideZoomView(Context context) {
        if (zoomView != null && zoomView.getWindowToken() != null) {
            zoomView.setVisibility(View.GONE);
        }
    }

    public static void removeBigView(Context context) {
        if (bigView != null && bigView.getWindowToken() != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(bigView);
            bigView = null;
        }
    }

    public static void removeGoldDialog(Context context) {
        if (goldDialogView != null && goldDialogView.getWindowToken() != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(goldDialogView);
            goldDialogView = null;
        }
    }

    public static void removeHintViews(Context context) {
        WindowManager windowManager = getWindowManager(context);
        if (topView != null) {
            windowManager.removeView(topView);
            topView = null;
        }
        if (bottomView != null) {
            windowManager.removeView(bottomView);
            bottomView = null;
        }
    }

    public static void removeOverlay(Context context) {
        WindowManager windowManager = getWindowManager(context);
        if (overlayView != null) {
            windowManager.removeView(overlayView);
            overlayView = null;
        }
    }


    /**
     * 获取WindowManager。
     */
    public static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(
                    StringDecoder.decode(""));
        }
        return windowManager;
    }

    /**
     * 获取ActivityManager。
     */
    public static ActivityManager getActivityManager(Context context) {
        if (null == activityManager) {
            activityManager = (ActivityManager) context.getSystemService(
                    StringDecoder.decode(""));
        }
        return activityManager;
    }

    /**
     * 创建小悬浮窗。初始位置为屏幕的右部中间位置。
     */
    public static void showSmallView(Context context) {
        WindowManager windowManager = getWindowManager(context);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if (smallView == null) {
            smallView = new FloatWindowSmallView(context);
            waterWaveProgress = (WaterWaveProgress) smallView.findViewById(R.id.waterWaveProgress);
            waterWaveProgress.setMaxProgress(100);
            if (smallLayoutParams == null) {
                smallLayoutParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT >= 26) {
                    smallLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    smallLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                smallLayoutParams.format = PixelFormat.RGBA_8888;
                smallLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

                smallLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                smallLayoutParams.width = FloatWindowSmallView.smallWidth;
                smallLayoutParams.height = FloatWindowSmallView.smallHeight;
                smallLayoutParams.x = screenWidth;
                smallLayoutParams.y = screenHeight / 2;
            }
            smallView.setParams(smallLayoutParams);
            showRocketLauncherWindow(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(smallView, smallLayoutParams);
                } else {
                    smallView = null;
                }
            } else {
                windowManager.addView(smallView, smallLayoutParams);
            }
        } else {
            if (!BatteryStatusHelper.isCharging()) {
                smallView.showProgress();
            }
            smallView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建大悬浮窗，铺满全屏。
     */
    public static void showBigView(Context context) {
        WindowManager windowManager = getWindowManager(context);
        windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();
        if (bigView == null) {
            bigView = new FloatWindowBigView(context);

            if (bigLayoutParams == null) {
                bigLayoutParams = new WindowManager.LayoutParams();
                bigLayoutParams.x = 0;
                bigLayoutParams.y = 0;
                if (Build.VERSION.SDK_INT >= 26) {
                    bigLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    bigLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                bigLayoutParams.format = PixelFormat.RGBA_8888;
                bigLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                bigLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                bigLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(bigView, bigLayoutParams);
                } else {
                    bigView = null;
                }
            } else {
                windowManager.addView(bigView, bigLayoutParams);
            }
        }
    }

    /**
     * 创建缩放悬浮窗，已存在时重新显示。
     */
    public static void showZoomView(Context context) {
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        WindowManager windowManager = getWindowManager(context);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        if (zoomView == null) {
            zoomView = new FloatWindowZoomView(context);
            if (zoomLayoutParams == null) {
                zoomLayoutParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT >= 26) {
                    zoomLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    zoomLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                zoomLayoutParams.format = PixelFormat.RGBA_8888;
                zoomLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

                zoomLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                zoomLayoutParams.width = FloatWindowZoomView.zoomWidth;
                zoomLayoutParams.height = FloatWindowZoomView.zoomHeight;
                zoomLayoutParams.x = screenWidth - zoomLayoutParams.width;
                zoomLayoutParams.y = screenHeight / 2;
            }
            zoomView.setParams(zoomLayoutParams);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(zoomView, zoomLayoutParams);
                } else {
                    zoomView = null;
                }
            } else {
                windowManager.addView(zoomView, zoomLayoutParams);
            }
        } else {
            zoomView.setVisibility(View.VISIBLE);
        }
    }

    /** Adds the (hidden) rocket launcher at the bottom of the screen, the target of the small window. */
    public static void showRocketLauncherWindow(Context context) {
        if (rocketLauncher != null || !Settings.canDrawOverlays(context)) {
            return;
        }
        rocketLauncher = new RocketLauncher(context);
        rocketLauncher.setVisibility(View.GONE);
        // full screen, so that the image's position in the window is its position on the screen
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, smallLayoutParams.type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.RGBA_8888);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        getWindowManager(context).addView(rocketLauncher, params);
    }

    /** Shows the floating magnifier. */
    public static void show(Context context) {
        showZoomView(context);
    }

    /** Removes the floating magnifier and its tip. */
    public static void dismiss(Context context) {
        hideTip(context);
        if (zoomView != null) {
            if (zoomView.getWindowToken() != null) {
                getWindowManager(context).removeView(zoomView);
            }
            zoomView = null;
        }
    }

    /** Shows a tip beside the floating magnifier: tap it to zoom the screen. */
    public static void showTip(Context context) {
        if (topView != null || zoomLayoutParams == null || !Settings.canDrawOverlays(context)) {
            return;
        }
        topView = View.inflate(context, R.layout.virus_zoom_tip, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, zoomLayoutParams.type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.RGBA_8888);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.x = zoomLayoutParams.width;
        params.y = zoomLayoutParams.y;
        getWindowManager(context).addView(topView, params);
    }

    public static void hideTip(Context context) {
        removeHintViews(context);
    }

    /**
     * 是否和火箭相撞
     */
    public static boolean isOverlappingRocket() {
        if (smallLayoutParams.x > rocketLauncher.getImgParX()
                && smallLayoutParams.x + smallLayoutParams.width < rocketLauncher.getImgParX() + rocketLauncher.getImgWidth()) {
            if (smallLayoutParams.y + smallLayoutParams.height > rocketLauncher.getImgParY()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新火箭的状态。
     */
    public static void updateRocketState() {
        if (rocketLauncher != null) {
            boolean isOverlapping = isOverlappingRocket();
            rocketLauncher.setActive(isOverlapping);
        }
    }


    /**
     * 获取手机可用内存。
     *
     * @param context 可传入应用程序上下文。
     * @return 当前手机可用内存，单位Byte。
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        getActivityManager(context).getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * 读取总内存并计算已用内存的百分比，读取失败时返回50。
     */
    public static int getMemoryPercent(Context context) {
        String path = StringDecoder.decode("");
        String firstLine;
        long totalMemorySize;
        int length;
        long availableSize;
        try {
            FileReader localFileReader = new FileReader(path);
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 2048);
            firstLine = localBufferedReader.readLine();
            length = firstLine.indexOf(StringDecoder.decode(""));
            firstLine = firstLine.substring(length);
            localBufferedReader.close();
            totalMemorySize = Integer.parseInt(firstLine.replaceAll(StringDecoder.decode(""), ""));
            availableSize = getAvailableMemory(context) / 1024;
        } catch (IOException e) {
            e.printStackTrace();
            return 50;
        }
        int percent = (int) (((float) (totalMemorySize - availableSize) / (float) totalMemorySize) * 100);
        return percent;
    }

    /**
     * 展示火箭
     */
    public static void showRocketLauncher(Context context) {
        if (rocketLauncher != null) {
            rocketLauncher.setVisibility(View.VISIBLE);
        }
    }
}
