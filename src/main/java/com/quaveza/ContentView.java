package com.quaveza;

/** The article page, shown the articles related to it. */
public interface ContentView {
    /**
     * Receives the whole response of articles related to the page.
     */
    void showContent(ArticleListResponse response);
}
