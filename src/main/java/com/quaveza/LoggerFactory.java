package com.quaveza;

/** Hands out loggers; no logging backend is bound, so, as slf4j does then, every logger is the no-op one. */
public final class LoggerFactory {
    public static Logger6 getLogger(String name) {
        // The name is ignored; every caller shares one no-op instance.
        return NullLogger.INSTANCE;
    }
}
