package com.quaveza;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class IgnoreListManager {
    public final String assetName = StringDecoder.resolve("");
    public static IgnoreListManager instance;

    public static IgnoreListManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (IgnoreListManager.class) {
            if (instance == null) {
                instance = new IgnoreListManager();
            }
            return instance;
        }
    }

    public List<String> keywords;

    /**
     * 判断是否在忽略里
     */
    public boolean containsKeyword(String appName) {
        if (keywords != null) {
            for (int i = 0; i < keywords.size(); i++) {
                if (!TextUtils.isEmpty(appName) && keywords.get(i).trim().equals(appName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 加载忽略列表关键字
     */
    public List<String> loadKeywords(Context context) {
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        keywords.clear();
        try {
            AssetManager am = context.getAssets();
            InputStream inputStream = am.open(assetName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String tempLine;
            while ((tempLine = bufferedReader.readLine()) != null) {
                if (!TextUtils.isEmpty(tempLine)) {
                    keywords.add(tempLine);
                }
            }
            bufferedReader.close();
            inputStreamReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return keywords;
    }

    /**
     * 有白名单记录时查白名单，否则不在忽略列表中即返回 true
     */
    public boolean isAllowed(String appName) {

        List<AppRecord> records = DatabaseManager2.getInstance().getKeyDao().getAllRecords();
        if (records == null || records.size() == 0) {

            if (keywords != null) {
                for (int i = 0; i < keywords.size(); i++) {
                    if (!TextUtils.isEmpty(appName) && keywords.get(i).trim().equals(appName)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            /**
             * 已经有白名单了，查询是否在白名单里
             */
            for (AppRecord record : records) {
                if (StringDecoder.resolve("").equals(record.getPath())) {
                    if (!TextUtils.isEmpty(appName) && record.getLabel().trim().equals(appName)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
