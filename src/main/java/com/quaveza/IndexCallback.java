package com.quaveza;

/**
 * The type IndexCallback.类似于Listener
 */
public interface IndexCallback {
    /**
     * On index changed.
     *
     * @param Index the new index
     */
    void onIndexChanged(int Index);
}
