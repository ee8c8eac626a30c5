package com.quaveza;

/** A named logger (slf4j's Logger, the calls its users make). */
public interface Logger6 {
    void debug(String msg);

    /**
     * The format uses {} placeholders, filled by arg1 and then arg2.
     */
    void debug(String format, Object arg1, Object arg2);

    void info(String msg);
}
