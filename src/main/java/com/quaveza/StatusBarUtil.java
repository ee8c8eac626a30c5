package com.quaveza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtil {
    // ===========================状态参数===========================
    public static int lightStatusBarFlag;
    public static Field layoutFlagsField;
    public static Method extraFlagMethod;
    public static Method darkModeMethod;

    static {
        try {
            extraFlagMethod = Activity.class.getMethod(
                    StringDecoder.decode(""), int.class);
        } catch (NoSuchMethodException ignored) {
        }

        try {
            darkModeMethod = Activity.class.getMethod(
                    StringDecoder.decode(""), boolean.class);
        } catch (NoSuchMethodException ignored) {
        }

        try {
            layoutFlagsField = WindowManager.LayoutParams.class.getField(
                    StringDecoder.decode(""));
        } catch (NoSuchFieldException ignored) {
        }

        try {
            Field lightStatusBarField = View.class.getField(
                    StringDecoder.decode(""));
            lightStatusBarFlag = lightStatusBarField.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
    }

    // ===========================对外方法===========================
    public static boolean isDarkColor(int bgColor, int lightLimit) {
        return getLuminance(bgColor) < lightLimit;
    }

    public static void setStatusBarColor(Window window, int color) {
        try {
            setWindowLayoutFlags(window, color);
            if (Build.VERSION.SDK_INT > 22) { // 高于6.0
                setLightStatusBarFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExtraFlags(Activity activity, int color) {
        if (extraFlagMethod != null) {
            try {
                extraFlagMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            boolean isDark = isDarkColor(color, 50);
            if (layoutFlagsField != null) {
                setStatusBarMode(activity, isDark, isDark);
                setStatusBarColor(activity.getWindow(), color);
            } else {
                setStatusBarDarkMode(activity, isDark);
            }
        }
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkmode) {
        setStatusBarMode(activity, darkmode, true);
    }

    public static boolean setLayoutFlag(WindowManager.LayoutParams layoutParams,
                                        String flagName, boolean on) {
        try {
            Field bitField = layoutParams.getClass().getDeclaredField(flagName);
            bitField.setAccessible(true);
            int bit = bitField.getInt(layoutParams);
            Field flagField = layoutParams.getClass().getDeclaredField(
                    StringDecoder.decode(""));
            flagField.setAccessible(true);
            int flag = flagField.getInt(layoutParams);
            int newFlag;
            if (on) {
                newFlag = flag | bit;
            } else {
                newFlag = flag & ~bit;
            }
            if (flag != newFlag) {
                flagField.setInt(layoutParams, newFlag);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setStatusBarMode(Activity activity, boolean darkMode, boolean allowWindow) {
        if (darkModeMethod != null) {
            try {
                darkModeMethod.invoke(activity, darkMode);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (allowWindow) {
            setWindowDarkMode(activity.getWindow(), darkMode);
        }
    }

    public static void setWindowLayoutFlags(Window window, int flags) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutFlagsField != null) {
            try {
                if (layoutFlagsField.getInt(layoutParams) != flags) {
                    layoutFlagsField.set(layoutParams, flags);
                    window.setAttributes(layoutParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setWindowDarkMode(Window window, boolean darkmode) {
        if (Build.VERSION.SDK_INT < 23) { // 6.0以下
            setLayoutFlag(window.getAttributes(),
                    StringDecoder.decode(""),
                    darkmode);
        } else {
            setLightStatusBarFlag(window.getDecorView(), darkmode);
            setWindowLayoutFlags(window, 0);
        }
    }

    public static void setLightStatusBarFlag(View decorView, boolean lightStatusBar) {
        int oldVis = decorView.getSystemUiVisibility();
        int vis;
        if (lightStatusBar) {
            vis = lightStatusBarFlag | oldVis;
        } else {
            vis = ~lightStatusBarFlag & oldVis;
        }
        if (vis != oldVis) {
            decorView.setSystemUiVisibility(vis);
        }
    }

    @SuppressLint("PrivateApi")
    public static void setWindowFlagByName(Window window, String flagName, boolean on) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName(StringDecoder.decode(""));
                Field field = layoutParams.getField(flagName);
                int bit = field.getInt(layoutParams);
                Method method = clazz.getMethod(
                        StringDecoder.decode(""), int.class, int.class);
                if (on) {
                    method.invoke(window, bit, bit);
                } else {
                    method.invoke(window, 0, bit);
                }
            } catch (Exception ignored) {

            }
        }
    }

    // 以整数加权近似计算颜色亮度
    public static int getLuminance(int color) {
        return (38 * ((0xFF0000 & color) >> 16) + 75 * ((0x00FF00 & color) >> 8)
                + 15 * (0x0000FF & color)) >> 7;
    }
}
