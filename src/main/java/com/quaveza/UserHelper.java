package com.quaveza;

import android.content.Context;
import android.text.TextUtils;

/** The signed-in user kept on the phone: signed in when a nickname is stored. */
public class UserHelper {
    private static final String PREFS = "main_user";
    private static final String KEY_NICKNAME = "nickname";

    public static boolean isLoggedIn(Context context) {
        // An empty stored nickname counts as signed out, the same as none.
        return !TextUtils.isEmpty(getNickname(context));
    }

    public static String getNickname(Context context) {
        // Empty string when no nickname is stored.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_NICKNAME, "");
    }
}
