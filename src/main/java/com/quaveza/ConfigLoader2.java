package com.quaveza;

import android.content.Context;

import com.google.gson.Gson;

public class ConfigLoader2 {
    
    
    public static ValueHolder loadConfig(Context context) {
        return loadConfigFromStore();
    }
    
    public static ValueHolder loadConfigFromStore() {
        ValueHolder valueHolder = null;
        try {
            String configStr = PrefsHelper.getDefault().getString(
                    StringDecoder.resolve(""), null);
            Gson gson = new Gson();
            valueHolder = gson.fromJson(configStr, ValueHolder.class);
        } catch(Exception ex) {
            Logger3.log(StringDecoder.resolve("") + ex.getMessage());
        }  
        
        return valueHolder;
    }
    
       
}
