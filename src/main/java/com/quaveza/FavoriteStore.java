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
            obj = JsonUtils.fromJson(str, ArrayList.class);
            if(obj == null){
                obj = new ArrayList<>();
            }
        }
        obj.add(item);
        String value = JsonUtils.toJson(obj);
        ConfigStore.getInstance().putValue(application, prefsName, listKey, value);
    }

    public static void removeItem(String item){
        Application application = AppProvider.getInstance();
        String str = ConfigStore.getInstance().getValue(application, prefsName,listKey, "");
        List<String> obj;
        if(TextUtils.isEmpty(str)){
            obj = new ArrayList<>();
        }else{
            obj = JsonUtils.fromJson(str, ArrayList.class);
            if(obj == null){
                obj = new ArrayList<>();
            }
        }
        obj.remove(item);
        String value = JsonUtils.toJson(obj);
        ConfigStore.getInstance().putValue(application, prefsName, listKey, value);
    }

    public static boolean containsItem(String item){
        Application application = AppProvider.getInstance();
        String str = ConfigStore.getInstance().getValue(application, prefsName,listKey, "");
        if(TextUtils.isEmpty(str)){
            return false;
        }else{
            List<String> list = JsonUtils.fromJson(str, ArrayList.class);
            if(list != null){
                return list.contains(item);
            }else{
                return false;
            }
        }
    }
}
