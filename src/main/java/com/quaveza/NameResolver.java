package com.quaveza;

public interface NameResolver {
    String resolve(String key);
}
