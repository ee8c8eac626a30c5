package com.quaveza;

import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DirectoryProvider {
    public static Method storagePathsMethod;

    static {
        StorageManager storageManager = (StorageManager) AppContext.getInstance().getSystemService(StringDecoder.resolve(""));
        Class<?> storageManagerClass = storageManager.getClass();
        Class<?>[] argClasses = new Class[0];
        try {
            storageManagerClass.getMethod(StringDecoder.resolve(""), argClasses);
            storagePathsMethod = storageManagerClass.getMethod(StringDecoder.resolve(""), argClasses);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * 列出了当前手机的所有存在的存储路径
     *
     * @return
     */
    public static List<String> listStoragePaths() {
        List<String> paths = new ArrayList<>();
        if (Build.VERSION.SDK_INT > 10) {
            String[] storagePaths = DirectoryProvider.getStoragePaths();
            if (storagePaths == null || storagePaths.length <= 0) {
                return paths;
            }
            for (String p : storagePaths) {
                if (p.equals(StringDecoder.resolve("")) || p.equals(StringDecoder.resolve(""))
                        || p.equals(StringDecoder.resolve("")) || p.equals(StringDecoder.resolve(""))
                        || p.equals(StringDecoder.resolve(""))) {
                    continue;
                }
                File[] files = new File(p).listFiles();
                if (files != null && files.length > 0) {
                    if (Build.VERSION.SDK_INT < 19) {
                        //小于4.4
                        paths.add(p);
                    } else {
                        //4.4以及之上
                        if (isWritable(p)) {
                            paths.add(p);
                        }
                    }
                }
            }
        }
        if (paths.size() == 0 && Environment.getExternalStorageState().equals(StringDecoder.resolve(""))) {
            File sd = Environment.getExternalStorageDirectory();
            File[] files = sd.listFiles();
            if (files != null && files.length > 0) {
                paths.add(sd.getAbsolutePath());
            }
        }

        LogUtil.log(StringDecoder.resolve(""), StringDecoder.resolve("") + paths.size());

        return paths;
    }

    public static String[] getStoragePaths() {
        try {
            StorageManager storageManager = (StorageManager) AppContext.getInstance()
                    .getSystemService(StringDecoder.resolve(""));
            return (String[]) storagePathsMethod.invoke(storageManager);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isWritable(String path) {
        try {
            File file = new File(path);
            File testFile = new File(file, StringDecoder.resolve(""));
            if (!testFile.exists()) {
                testFile.createNewFile();
            }
            testFile.delete();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
