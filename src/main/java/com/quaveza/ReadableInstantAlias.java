package com.quaveza;

public interface ReadableInstantAlias extends ReadableInstant {
}
