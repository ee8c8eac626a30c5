package com.quaveza;

/**
 * The type DebugLog.打印日志
 */
public final class DebugLog {

    /**
     * Log error.
     *
     * @param msg the msg
     * @param t   the throwable
     */
    public static final void logError(String msg, Throwable t) {
        System.err.println(msg);
        System.err.println(StringDecoder.resolve(""));
        t.printStackTrace();
    }

    /**
     * Gets system property.
     *
     * @param s the property key
     * @return the system property, or null if missing or not readable
     */
    public static String getSystemProperty(String s) {
        if (s == null)
            throw new IllegalArgumentException(StringDecoder.resolve(""));
        String systemProp = null;
        try {
            systemProp = System.getProperty(s);
        } catch (SecurityException securityexception) {
        }

        return systemProp;
    }

    /**
     * Is system property true boolean.
     *
     * @param s the property key
     * @return the boolean
     */
    public static boolean isSystemPropertyTrue(String s) {
        String s1 = getSystemProperty(s);
        if (s1 == null)
            return false;
        return s1.equalsIgnoreCase(StringDecoder.resolve(""));
    }

    /**
     * Log info.
     *
     * @param msg the msg
     */
    public static final void logInfo(String msg) {
        System.err.println(StringDecoder.resolve("") + msg);
    }

    /** Debug message of the app. */
    public static void d(String msg) {
        android.util.Log.d("DebugLog", String.valueOf(msg));
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void logEvent(String event, String value) {
        d(event + " " + value);
    }
}
