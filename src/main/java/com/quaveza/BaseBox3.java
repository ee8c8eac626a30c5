package com.quaveza;

import java.nio.ByteBuffer;

/** A box whose content is parsed on first use ({@link TraceAspect} asks for it before its traced members run). */
public abstract class BaseBox3 {
    public final String type;
    /** The content as read from a file; null for a box made in code. */
    public ByteBuffer content;
    public boolean parsed;

    public BaseBox3(String type) {
        this.type = type;
    }

    public abstract long parse(ByteBuffer content);

    public synchronized void parseDetails() {
        // Synchronized and flagged, so content is parsed at most once even with concurrent
        // callers.
        if (!parsed) {
            if (content != null) {
                // duplicate() gives parse its own position and limit, leaving those of content
                // untouched.
                parse(content.duplicate());
            }
            // Set even when content is null, so a box made in code is never parsed.
            parsed = true;
        }
    }
}
