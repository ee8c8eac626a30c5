package com.quaveza;

import java.io.Serializable;

/** Base of a logger that ignores markers: its name and the log calls every such logger answers. */
public abstract class AbstractEntity implements Logger6, Serializable {
    /**
     * Subclasses are Serializable through this base. Any field they add must be serializable or
     * transient.
     */
    public abstract String getName();

    public abstract void debug(String msg);

    public abstract void debug(String format, Object arg);

    public abstract void debug(String format, Object arg1, Object arg2);

    public abstract void debugThrowable(String msg, Throwable t);

    public abstract void info(String msg);

    public abstract void warn(String msg);

    public abstract void warn(String msg, Throwable t);

    public abstract void error(String msg);
}
