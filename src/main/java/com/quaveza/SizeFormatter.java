package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 文件与存储大小的计算和格式化工具类
 */
public class SizeFormatter {
    static {
        new DecimalFormat(StringFog.decrypt(""), new DecimalFormatSymbols(Locale.US));
        new DecimalFormat(StringFog.decrypt(""), new DecimalFormatSymbols(Locale.US));
    }

    public static long getPathSize(String path) {
        long ret = 0;
        File file = new File(path);

        try {
            if(file.isDirectory()) {
                ret = getDirectorySize(file);
            }
            else {
                ret = getFileSize(file);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            Log.e(com.quaveza.StringFog.decrypt(""), com.quaveza.StringFog.decrypt(""));
            ret = 0;
        }

        return ret == 0 ? 1 : ret;
    }

    public static long getPathSizeExcluding(String path, int mode) {
        long ret = 0;
        File file = new File(path);

        try {
            if(file.isDirectory()) {
                ret = getDirectorySizeExcluding(file, mode);
                if(-1 == ret) {
                    return -1;
                }
            }
            else {
                ret = getFileSize(file);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            Log.e(com.quaveza.StringFog.decrypt(""), com.quaveza.StringFog.decrypt(""));
            ret = 0;
        }

        return ret == 0 ? 1 : ret;
    }


    public static String getDecimalPattern(double size) {
        if(size < 10) {
            return com.quaveza.StringFog.decrypt("");
        }
        else if(size < 100) {
            return com.quaveza.StringFog.decrypt("");
        }
        else {
            return com.quaveza.StringFog.decrypt("");
        }
    }

    /**
     * 获取数据分区的总存储空间大小
     */
    public static long getTotalStorageSize(Context context) {
        long totalMemorySize = 0;
        ActivityManager am = (ActivityManager) context.getSystemService(com.quaveza.StringFog.decrypt(""));
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        File dataDir = Environment.getDataDirectory();
        StatFs dataStat = new StatFs(dataDir.getPath());
        long dataTotal = dataStat.getBlockSize() * (long) dataStat.getBlockCount();
        totalMemorySize = dataTotal;
        return totalMemorySize;
    }


    public static String[] splitSizeWithUnit(long size) {
        String[] ret = new String[2];
        String[] zero = {com.quaveza.StringFog.decrypt(""),com.quaveza.StringFog.decrypt("")};

        if(size <= 0) {
            return zero;
        }

        if(size < 1024) {
            ret[0] = new DecimalFormat(getDecimalPattern(size), new DecimalFormatSymbols(Locale.US)).format((double) size);
            ret[1] = com.quaveza.StringFog.decrypt("");
        }
        else if(size < 1024 * 1024) {
            ret[0] = new DecimalFormat(getDecimalPattern(size / 1024.0), new DecimalFormatSymbols(Locale.US)).format(size / 1024.0);
            ret[1] = com.quaveza.StringFog.decrypt("");
        }
        else if(size < 1024 * 1024 * 1024) {
            ret[0] = new DecimalFormat(getDecimalPattern(size / 1048576.0), new DecimalFormatSymbols(Locale.US)).format(size / 1048576.0);
            ret[1] = com.quaveza.StringFog.decrypt("");
        }
        else {
            ret[0] = new DecimalFormat(getDecimalPattern(size / 1073741824.0), new DecimalFormatSymbols(Locale.US)).format(size / 1073741824.0);
            ret[1] = com.quaveza.StringFog.decrypt("");
        }

        return ret;
    }


    public static double getSizeInUnit(long size, int unit) {
        DecimalFormat decimalFormat = new DecimalFormat(com.quaveza.StringFog.decrypt(""), new DecimalFormatSymbols(Locale.US));
        double value = 0;
        switch(unit) {
            case 1:
                value = Double.valueOf(decimalFormat.format((double) size));
                break;
            case 2:
                value = Double.valueOf(decimalFormat.format(size / 1024.0));
                break;
            case 3:
                value = Double.valueOf(decimalFormat.format(size / 1048576.0));
                break;
            case 4:
                value = Double.valueOf(decimalFormat.format(size / 1073741824.0));
                break;
            default:
                break;
        }

        return value;
    }
    
    public static String[] splitSizeWithUnitShort(long size) {
        String[] ret = new String[2];
        String[] zero = {com.quaveza.StringFog.decrypt(""), com.quaveza.StringFog.decrypt("")};

        if(size == 0) {
            return zero;
        }

        if(size < 1024) {
            ret[0] = new DecimalFormat(getDecimalPattern(size), new DecimalFormatSymbols(Locale.US)).format((double) size);
            ret[1] = com.quaveza.StringFog.decrypt("");
        }
        else if(size < 1024 * 1024) {
            ret[0] = new DecimalFormat(getDecimalPattern(size / 1024.0), new DecimalFormatSymbols(Locale.US)).format(size / 1024.0);
            ret[1] = com.quaveza.StringFog.decrypt("");
        }
        else {
            ret[0] = new DecimalFormat(getDecimalPattern(size / 1048576.0), new DecimalFormatSymbols(Locale.US)).format(size / 1048576.0);
            ret[1] = com.quaveza.StringFog.decrypt("");
        }

        return ret;
    }


    public static String formatSize(long size) {
        size = size < 0 ? 0 : size;
        String retStr;
        if(size < 1024) {
            retStr = new DecimalFormat(getDecimalPattern((double) size)).format((double) size) + com.quaveza.StringFog.decrypt("");
        }
        else if(size < 1024 * 1024) {
            retStr = new DecimalFormat(getDecimalPattern(size / 1024.0)).format(size / 1024.0) + com.quaveza.StringFog.decrypt("");
        }
        else if(size < 1024 * 1024 * 1024) {
            retStr = new DecimalFormat(getDecimalPattern(size / 1048576.0)).format(size / 1048576.0) + com.quaveza.StringFog.decrypt("");
        }
        else {
            retStr = new DecimalFormat(getDecimalPattern(size / 1073741824.0)).format(size / 1073741824.0) + com.quaveza.StringFog.decrypt("");
        }
        return retStr;
    }

    public static String formatSizeOrEmpty(long size) {
        String retStr = com.quaveza.StringFog.decrypt("");
        if(size <= 0) {
            return retStr;
        }
        if(size < 1024) {
            retStr = new DecimalFormat(getDecimalPattern((double) size)).format((double) size) + com.quaveza.StringFog.decrypt("");
        }
        else if(size < 1024 * 1024) {
            retStr = new DecimalFormat(getDecimalPattern(size / 1024.0)).format(size / 1024.0) + com.quaveza.StringFog.decrypt("");
        }
        else if(size < 1024 * 1024 * 1024) {
            retStr = new DecimalFormat(getDecimalPattern(size / 1048576.0)).format(size / 1048576.0) + com.quaveza.StringFog.decrypt("");
        }
        else {
            retStr = new DecimalFormat(getDecimalPattern(size / 1073741824.0)).format(size / 1073741824.0) + com.quaveza.StringFog.decrypt("");
        }
        return retStr;
    }

    /**
     * 得到文件夹的大小
     *
     * @param file 文件夹对象
     */
    public static long getDirectorySize(File file) throws Exception {
        long size = 4096;
        File[] fileList = file.listFiles();

        if(fileList != null) {
            for(int i = 0; i < fileList.length; i++) {
                if(fileList[i].isDirectory()) {
                    size += getDirectorySize(fileList[i]);
                }
                else {
                    size += fileList[i].length();
                }
            }
        }

        return size;
    }

    public static long getDirectorySizeExcluding(File file, int mode) throws Exception {
        long size = 4096;
        String path = file.getAbsolutePath();
        if(AssetLineMatcher.getInstance().matchesAnyLine(path)) {
            return -1;
        }
        File[] fileList = file.listFiles();

        if(fileList != null) {
            for(int i = 0; i < fileList.length; i++) {
                if(fileList[i].isDirectory()) {
                    size += getDirectorySizeExcluding(fileList[i], mode);
                }
                else {
                    size += fileList[i].length();
                }
            }
        }

        return size;
    }

    /**
     * 得到文件的大小
     *
     * @param file 文件对象
     */
    public static long getFileSize(File file) {
        long size = 0;
        if(file.exists()) {
            size = file.length();
        }

        return size;
    }

    public static String format(long size) {
        return formatSize(size);
    }

    public static String formatFileSize(long size) {
        return formatSize(size);
    }

    public static String[] splitSize(long size) {
        return splitSizeWithUnit(size);
    }

    public static String[] formatParts(long size) {
        return splitSizeWithUnit(size);
    }

    public static String[] splitSizeRounded(long size) {
        return splitSizeWithUnitShort(size);
    }

    public static String[] splitSizeForReport(long size) {
        return splitSizeWithUnitShort(size);
    }

    public static String[] formatSizeValue(long size) {
        return splitSizeWithUnitShort(size);
    }

    public static String[] formatSizeShort(long size) {
        return splitSizeWithUnitShort(size);
    }

    public static double formatSizeDigits(long size, int unit) {
        return getSizeInUnit(size, unit);
    }

    public static String getPattern(double size) {
        return getDecimalPattern(size);
    }

    public static long getTotalStorage(Context context) {
        return getTotalStorageSize(context);
    }
}
