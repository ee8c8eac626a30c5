package com.quaveza;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of strings, saved as JSON in the config store.
 */
public class FavoriteStore {
    
    public static final String prefsName = StringTable.resolve("");

    public static final String listKey = StringTable.resolve("");

    public static void addItem(String item){
        Application application = AppProvider.getInstance();
        String str = ConfigStore.getInstance().getValue(application, prefsName,listKey, "");
        List<String> obj;
        if(TextUtils.isEmpty(str)){
            obj = new ArrayList<>();
        }else{
            obj = GsonUtils.fromJson(str, ArrayList.class);
            if(obj == null){
                obj = new ArrayList<>();
            }
        }
        obj.add(item);
        String value = GsonUtils.toJson(obj);
        ConfigStore.getInstance().putValue(application, prefsName, listKey, value);
    }

    public static void removeItem(String item){
        Application application = AppProvider.getInstance();
        String str = ConfigStore.getInstance().getValue(application, prefsName,listKey, "");
        List<String> obj;
        if(TextUtils.isEmpty(str)){
            obj = new ArrayList<>();
        }else{
            obj = GsonUtils.fromJson(str, ArrayList.class);
            if(obj == null){
                obj = new ArrayList<>();
            }
        }
        obj.remove(item);
        String value = GsonUtils.toJson(obj);
        ConfigStore.getInstance().putValue(application, prefsName, listKey, value);
    }

    public static boolean isFavorite(String item){
        Application application = AppProvider.getInstance();
        String str = ConfigStore.getInstance().getValue(application, prefsName,listKey, "");
        if(TextUtils.isEmpty(str)){
            return false;
        }else{
            List<String> list = GsonUtils.fromJson(str, ArrayList.class);
            if(list != null){
                return list.contains(item);
            }else{
                return false;
            }
        }
    }

    /** The like count of an article (in units of ten thousand), counting the user's own like. */
    public static String getNote(String item) {
        int likes = LikeCountGenerator.generate(item) + (isFavorite(item) ? 1 : 0);
        return String.format(java.util.Locale.US, "%.1f", likes / 10000.0);
    }
}
