/*
 * Hands out one stored ten-character id for the coin account, making and saving it on the first
 * call; the method is synchronized so that two first calls cannot each write a different id.
 */
package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Id of the local coin account, made once and kept on the device.
 */
public final class UserIdProvider {
    private static final String PREFS = "coins_account";
    private static final String KEY_USER_ID = "user_id";

    private UserIdProvider() {
    }

    public static synchronized String getUserId() {
        SharedPreferences prefs = AppGlobals.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_USER_ID, null);
        if (id == null) {
            // A UUID without its dashes is 32 hex characters, and the first 10 of them are kept.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            prefs.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }
}
