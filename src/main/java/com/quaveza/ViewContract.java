package com.quaveza;

public interface ViewContract {
}
