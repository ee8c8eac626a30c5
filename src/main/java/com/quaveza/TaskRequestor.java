package com.quaveza;

/** Loads a page of the article feed for a feed list. */
public class TaskRequestor extends BasePresenter2<EventListener> {

    public TaskRequestor(EventListener view) {
        super(view);
    }

    /** Loads the feed page at url (page: the list's number) and shows it with counts and likes filled in. */
    public void requestTasks(int page, String url) {
        ApiClient.getInstance().request(url, null, new ResponseCallback<ArticleListResponse>() {
            @Override
            public void onSuccess(ArticleListResponse data) {
                // Drops the page when it has no items or the view is gone, so the view is never
                // called after detaching.
                if (data == null || data.contentList == null || !isViewAttached()) {
                    return;
                }
                for (ArticleListResponse.ArticleItem item : data.contentList) {
                    // label, note and checked are filled here on the device, not taken from the
                    // response.
                    item.label = ReadCountGenerator.format(ReadCountGenerator.generate(item.articleId));
                    item.note = FavoriteStore.getNote(item.articleId);
                    item.checked = FavoriteStore.isFavorite(item.articleId);
                }
                view.onEvent(data);
            }

            @Override
            public void onFailure(CodedException error) {
                // Failures are only logged; the view is not told.
                Logger3.log("feed page", page, "failed:", error);
            }
        }, ArticleListResponse.class, true);
    }
}
