package com.quaveza;

public interface Flag {
}
