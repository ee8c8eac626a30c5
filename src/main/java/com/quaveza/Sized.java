package com.quaveza;

/** Data of ItemHolder. */
public interface Sized extends ResultData {
}
