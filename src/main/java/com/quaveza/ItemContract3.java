package com.quaveza;

/** Contract ItemHolder3 implements. */
public interface ItemContract3 {
}
