package com.quaveza;

public class ItemHolder3 extends BasePresenter3<ItemModel3> implements ItemContract3 {
}
