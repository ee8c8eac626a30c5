package com.quaveza;

/** Data of ItemHolder2. */
public interface ItemData extends ResultData {
}
