package com.quaveza;

import java.util.ArrayList;
import java.util.List;

/** The charging-animation list as the server sends it: {"items": [{"url", "previewUrl", "pageId"}]}. */
public class CategoryData {
    public List<PageConfig.PageInfo> items;

    public List<PageConfig.PageInfo> getItems() {
        // Null items give a new empty list on each call, so additions to it are not kept.
        return items == null ? new ArrayList<PageConfig.PageInfo>() : items;
    }
}
