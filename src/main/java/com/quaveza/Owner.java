package com.quaveza;

import java.io.Serializable;

/**
 * The owner of a file described by {@link Metadata}; stored with it when the metadata is serialized.
 */
public class Owner implements Serializable {
}
