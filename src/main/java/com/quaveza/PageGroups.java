package com.quaveza;

import java.io.Serializable;
import java.util.List;

public class PageGroups implements Serializable {

    public List<List<Settings2>> getGroups() {
        return groups;
    }

    public List<List<Settings2>> groups;
}
