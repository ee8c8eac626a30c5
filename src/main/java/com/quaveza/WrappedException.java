/*
 * AppException subclass that passes its message and cause straight to its parent.
 */
package com.quaveza;

public class WrappedException extends AppException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
