package com.quaveza;

/**
 * An app on the virus white list: the scan leaves it out.
 */
public class WhiteItem {
    /**
     * The key the adapter looks the icon up by.
     */
    public String packageName;
    public String appName;
    public String virusName;
    public long addTime;
}
