package com.quaveza;

import android.content.Context;
import android.view.ViewGroup;

public interface UsageView {
    int getLayoutId();
    int getTitleId();
    int getIconId();
    void bind(Context context, ViewGroup viewGroup);
    void recycle();
}
