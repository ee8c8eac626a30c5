package com.quaveza;

/** Which short video app a media folder belongs to. */
public enum MediaType {
    PRIMARY, SECONDARY
}
