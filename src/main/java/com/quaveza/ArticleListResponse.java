package com.quaveza;

import java.util.ArrayList;

/** One page of the article feed: its articles and the address of the next page. */
public class ArticleListResponse {
    /**
     * Both fields start null; nothing in this class fills them.
     */
    public ArrayList<ArticleItem> contentList;
    public String loadMoreUrl;

    /** An article of the feed. Type 1 shows one picture beside the text, type 2 three pictures below it. */
    public static class ArticleItem implements MultiItem {
        public String articleId;
        public String title;
        public String content;
        /** Address of the article's web page. */
        public String detailUrl;
        public String categoryId;
        /**
         * Starts as an empty list, so an item made in code has no pictures rather than null.
         */
        public ArrayList<String> images = new ArrayList<>();
        /**
         * There is no setter here; getItemType returns whatever was stored, or 0 when nothing was.
         */
        private int itemType;
        /** Read count shown in the list, filled in by the app. */
        public String label;
        /** Like count shown in the list, filled in by the app. */
        public String note;
        /** Liked by the user, filled in by the app. */
        public boolean checked;

        @Override
        public int getItemType() {
            return itemType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
