package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Random;

public class CleanupStats {
    public static Random random = new Random();

    /**
     * 随机返回6到10之间的数
     *
     * @return
     */
    public static int randomCount() {
        int index = (int) (Math.random() * 5);
        int result[] = new int[]{10
                , 6, 7, 8, 9};
        return result[index];
    }



    /**
     * 随机返回30到39之间的数
     *
     * @return
     */
    public static int randomDigit() {
        int index = (int) (Math.random() * 10);
        int result[] = new int[]{
                30
                , 31
                , 32
                , 33
                , 34
                , 35
                , 36
                , 37
                , 38
                , 39
        };
        return result[index];
    }

    /**
     * 随机生成3-5的数
     * @return
     */
    public static int randomSmall() {
        int index = (int) (Math.random() * 3);
        int result[] = new int[]{
                0x3, 0x4, 0x5
        };
        return result[index];
    }


    public static long randomDelay() {
        Random random = new Random();
        int randomDelay = random.nextInt(3000) + 3200 + 1;
        return randomDelay;
    }

    public static long randomSize() {
        return random.nextInt(1024 * 1024 * 4) + 1024 * 1024 * 6 + 1;
    }

    public static int randomBetween(int min, int max) {
        return (int) (min + Math.random() * (max - min + 1));
    }

    /** Total memory in MB. */
    public static long getTotalMemory() {
        return SystemInfo.getTotalMemory() / 1024 / 1024;
    }

    /** Degrees the cooling takes off. */
    public static int getCpuCleanSize() {
        return randomSmall();
    }

    /** Apps the last clean closed. */
    public static int getCleanCount() {
        return randomCount();
    }

    public static long getJunkMemorySize() {
        return randomSize();
    }

    /** Running app processes. */
    public static int getRunningAppCount() {
        ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        return processes == null ? 0 : processes.size();
    }

    /** Temperature in degrees Celsius, read from the battery sensor. */
    public static int getCpuTemp() {
        return BatteryInfo.read(AppContext.getContext()).getTemperature() / 10;
    }

    public static int getCpuTemperature() {
        return getCpuTemp();
    }

}
