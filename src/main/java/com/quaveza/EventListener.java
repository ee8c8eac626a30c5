package com.quaveza;

/** A feed list, shown a loaded page of articles. */
public interface EventListener {
    /**
     * Receives one page of articles as it is loaded.
     */
    void onEvent(ArticleListResponse response);
}
