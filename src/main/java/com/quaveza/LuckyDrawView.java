package com.quaveza;

import java.util.List;

/**
 * The lucky draw screen as its presenter drives it.
 */
public interface LuckyDrawView {
    /** Shows the prize grid. */
    void bindTasks(List<MultiItem> items);

    void refreshList();

    /**
     * The index is a position in the list passed to bindTasks.
     */
    void refreshItem(int index);

    void refreshItems(int prizeIndex, int signIndex);

    /** Starts the animation of the draw area while the highlight runs. */
    void startAnimation();

    /**
     * Ends the animation begun by startAnimation once the highlight stops.
     */
    void stopAnimation();

    /** Shows one line of the prize feed. */
    void showArticle(ArticleInfo article);

    void updateProgress(int prizeCount, int signCount);

    /** Opens the draw for the account, or tells why it can't. */
    void handleEvent(EventHandler event);
}
