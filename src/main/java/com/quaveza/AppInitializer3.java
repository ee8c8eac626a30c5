package com.quaveza;

import android.app.Application;
import android.util.Pair;

import com.taldera.earn.main.bean.NetConfig;

import org.jetbrains.annotations.NotNull;

/**
 * 金币赚钱初始化
 */
public class AppInitializer3 {

    public static void init(Application app) {
        //金币赚钱库初始化
        EarnSdk.init(app, new NetConfig(), new EventListener2() {
            //埋点回调
            @Override
            public void onEvent(@NotNull String name, @NotNull Pair<String, String>[] param) {
            }
        });
        EarnSdk.registerListener(new Coded() {
            @Override
            public int getCode() {
                int a=UnlockConfig.INSTANCE.getCode();
                return a;
            }
        });
    }





}
