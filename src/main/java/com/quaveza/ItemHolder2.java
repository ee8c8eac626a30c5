package com.quaveza;

public class ItemHolder2 extends BasePresenter3<ItemData> implements ItemListener {
}
