package com.quaveza;

/** View of {@link TaskListLoader}: told when loading ends and given the categories. */
public interface ResultCallback4 {
    /**
     * Ends the loading state, apart from handing over the categories.
     */
    void hideLoading();

    void onResult(CategoryList data);
}
