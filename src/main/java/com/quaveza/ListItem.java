package com.quaveza;

import java.util.List;

/** A piece of a layer's content; told the contents before and after it. */
public interface ListItem {
    String getName();

    /**
     * Called with the layer's contents split around this item.
     */
    void setContents(List<ListItem> contentsBefore, List<ListItem> contentsAfter);
}
