package com.quaveza;

import java.io.Serializable;

/** Entries of the charging-animation list. */
public class PageConfig {

    /** One charging animation: its video, its preview picture and its id on the server. */
    public static class PageInfo implements Serializable {
        /**
         * Serializable, so an entry can be put into an Intent or a Bundle.
         */
        public String url;
        public String previewUrl;
        public String pageId;
    }
}
