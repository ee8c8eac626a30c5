package com.quaveza;

import java.util.List;

public class ListDataAdapter<T> implements ListSource {

    public List<T> items;
    
    public ListDataAdapter(List<T> items) {
        this.items = items;
    }
    
    
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if(position >=0 && position < items.size()) {
            return items.get(position);
        } else {
            return "";
        }
    }

}
