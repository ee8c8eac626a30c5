package com.quaveza;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/** Content that a key path can reach, and whose properties value callbacks can replace. */
public interface ServiceContract extends ListItem {
    /**
     * Collects into accumulator the key paths under this content that match keyPath, from depth
     * on.
     */
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, Callback3<T> callback);
}
