package com.quaveza;

import java.util.List;

public class ItemGroups {
    public List<AppInfo> items;
    public List<AppInfo> extras;

    public ItemGroups(List<AppInfo> items, List<AppInfo> extras){
        this.items = items;
        this.extras = extras;
    }

    public void setItems (List<AppInfo> items){
        this.items = items;
    }

    public List<AppInfo> getItems(){
        return items;
    }

    public List<AppInfo> getExtras(){
        return extras;
    }
}
