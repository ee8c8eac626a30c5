package com.quaveza;

/** View of the charging-animation list: receives the loaded list or the failure. */
public interface BatteryAnimView extends ViewContract {

    /**
     * Empty defaults: a view overrides only the outcomes it handles.
     */
    default void onDataLoaded(CategoryData categoryData) {
    }

    default void onDataLoadFailed() {
    }
}
