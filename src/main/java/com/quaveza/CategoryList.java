package com.quaveza;

import java.util.ArrayList;

/** The categories of the task list (see {@link TaskListLoader}). */
public class CategoryList {
    private ArrayList<CategoryItem> categories;

    public ArrayList<CategoryItem> getCategories() {
        // Returned as held, not copied; null until the list is filled.
        return categories;
    }

    /** A category of the list. */
    public static class CategoryItem {
    }
}
