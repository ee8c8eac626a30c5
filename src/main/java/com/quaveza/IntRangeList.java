package com.quaveza;

public class IntRangeList implements ListSource {

    public int start;
    public int end;

    public IntRangeList(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getCount() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        Object val = 0;
        if (position >= 0 && position < getCount()) {
            val = start + position;
        }
        return val;
    }

}
