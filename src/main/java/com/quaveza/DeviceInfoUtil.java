package com.quaveza;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;

/** The phone's processor, storage and memory, read from the system. */
public class DeviceInfoUtil {

    /** The processor's name from /proc/cpuinfo, or the board's hardware name. */
    public static String getCpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // The first line starting with Hardware or model name wins. colon > 0 skips lines
                // that have no text before the colon.
                if (colon > 0 && (line.startsWith("Hardware") || line.startsWith("model name"))) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (Exception e) {
            // no cpuinfo: fall back to the build's hardware name
        }
        // Reached when neither line is present or the file cannot be read.
        return Build.HARDWARE;
    }

    /** Free and total space of the shared storage, formatted: {free, total}. */
    public static String[] getSdCardSpace() {
        Context context = AppContext.get();
        // The available byte count covers only the space apps may use.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The order is free first, then total; both are formatted in the units of the context's
        // locale.
        return new String[]{
                Formatter.formatFileSize(context, stat.getAvailableBytes()),
                Formatter.formatFileSize(context, stat.getTotalBytes())
        };
    }

    public static String getAvailMemory(Context context) {
        return Formatter.formatFileSize(context, SystemInfo.memoryInfo(context).availMem);
    }

    public static String getTotalMemory(Context context) {
        return Formatter.formatFileSize(context, SystemInfo.memoryInfo(context).totalMem);
    }
}
