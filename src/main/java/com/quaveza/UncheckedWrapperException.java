/*
 * RuntimeException that wraps another Throwable; the two-argument constructor replaces a null
 * cause with a new NullPointerException, so the cause it sets is never null.
 */
package com.quaveza;

import io.reactivex.annotations.NonNull;

/**
 * 本地包装非检查异常
 */
public final class UncheckedWrapperException extends RuntimeException {
    public static final long serialVersionUID = -6298857009889503852L;

    public UncheckedWrapperException(String message, @NonNull Throwable cause) {
        super(message, cause == null ? new NullPointerException(): cause);
    }

    /**
     * 用给定的cause创建一个新的UncheckedWrapperException对象.
     *
     */
    public UncheckedWrapperException(@NonNull Throwable cause) {
        // The message is a decoded prefix followed by the cause's string form; a null cause
        // appears as null in the message, while the delegate constructor substitutes a
        // NullPointerException as the cause.
        this(StringDecoder.decode("U1Bdb11IU113c1FXIRhHUUsnaVdMb1BRXlxrYlwYK01VEExoJ1VRPEtZXl8naFZ9PUpfQhhvZlZcI11CEFFpJ0xQKhhDRVp0ZEpRLV0YGRhqYkxQIFwQU1lraxYYCU1CRFBidRhKKllUWVZgPRhQO0xAQwIoKF9RO1BFUhZkaFUXHV1RU0xucV1gYGpIellxZhdPJlNZH311dVdKYnBRXlxrblZfb0QQ") + cause, cause);
    }
}
