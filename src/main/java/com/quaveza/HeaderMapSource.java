package com.quaveza;

import java.util.Map;

/** Extra HTTP headers to send with a request for a url. */
public interface HeaderMapSource {
    /**
     * Called with a request's url; returns the headers to add for it.
     */
    Map<String, String> getHeaders(String url);
}
