package com.quaveza;

import android.graphics.Path;

public interface PathProvider extends ListItem {
    Path getPath();
}
