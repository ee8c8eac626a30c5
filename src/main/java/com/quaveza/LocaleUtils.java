package com.quaveza;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.gdx.fengwo.battery.R;

import java.util.Locale;

public class LocaleUtils {
    public static LocaleList userLocales;
    public static int languageMode = -1;

    public static Locale getAppLocale(Context context) {
        String language = null;
        if (context != null && context.getResources() != null) {
            if (languageMode == 0) {
                language = context.getResources().getString(R.string.language_default);
            } else {
                language = PrefsStore.getString(context, StringDecoder.decode(""), context.getResources().getString(R.string.language_default));
            }
        }

        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            if (userLocales == null || userLocales.size() == 0) {
                userLocales = LocaleList.getDefault();
            }

            locale = userLocales.get(0);
        } else {
            locale = Locale.getDefault();
        }

        if (!TextUtils.isEmpty(language) && !context.getResources().getString(R.string.language_default).equals(language)) {
            if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), "");
            } else if (StringDecoder.decode("").equals(language)) {
                locale = new Locale(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        return locale;
    }

    public static boolean matchesFixedLocale(Context context) {
        Locale locale = getAppLocale(context);
        return locale.equals(new Locale(StringDecoder.decode(""), ""));
    }
}
