package com.quaveza;

public final class NoOpKey extends AbstractKey {
    public static final NoOpKey instance = new NoOpKey();

    @Deprecated
    public NoOpKey() {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NoOpKey;
    }

    @Override
    public int hashCode() {
        return NoOpKey.class.hashCode();
    }
}
