package com.quaveza;

/** A configuration that carries the version it was published under. */
public interface VersionProvider {
    long getVersion();
}
