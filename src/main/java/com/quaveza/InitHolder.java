/*
 * The interface constant is set by init, which makes two decode calls and returns true.
 */
package com.quaveza;

import java.io.Serializable;

public interface InitHolder extends Serializable {
    boolean initialized = init();

    static boolean init() {
        StringDecoder.decode("LQ==");
        StringDecoder.decode("LA==");
        return true;
    }
}
