package com.quaveza;

public interface Tagged {
}
