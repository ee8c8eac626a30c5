package com.quaveza;

/** Contract ItemHolder2 implements. */
public interface ItemListener {
}
