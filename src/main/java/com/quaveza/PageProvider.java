package com.quaveza;

public interface PageProvider {
    public Page getPage(int pos);
    public PageSource getSource();
    public int getValue(int pos);
    public int size();
}
