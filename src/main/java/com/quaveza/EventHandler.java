/*
 * Holds the user id of a lucky-draw request and checks it: a null holder or an empty id has no
 * account.
 */
package com.quaveza;

import android.text.TextUtils;

import com.gdx.fengwo.battery.R;

/**
 * Account check of the lucky draw: the draw needs a coin account.
 */
public class EventHandler {
    public final String userId;

    public EventHandler(String userId) {
        this.userId = userId;
    }

    public static final class Checker {
        private Checker() {
        }

        public static boolean isValid(EventHandler event) {
            return event != null && !TextUtils.isEmpty(event.userId);
        }

        public static String getMessage(EventHandler event) {
            // An empty string means the account is valid. Otherwise the message is the localized
            // no-account text, read through the app context.
            return isValid(event) ? "" : AppGlobals.appContext.getString(R.string.coins_lucky_no_account);
        }
    }
}
