package com.quaveza;

/** Data of ItemHolder3. */
public interface ItemModel3 extends ResultData {
}
