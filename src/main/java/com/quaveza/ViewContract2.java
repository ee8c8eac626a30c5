package com.quaveza;

import android.content.Context;

import java.util.ArrayList;

public interface ViewContract2 extends ViewContract {
    public void setCount(int i);

    public void setTitle(String title);

    public void setTimedItems(ArrayList<AppInfo2> timedItems);

    public void setSelected(RiskItem item);

    public void setItemPairs(ArrayList<RiskItem> pairs1, ArrayList<RiskItem> pairs2);

    public void reset();

    Context getContext();

    public void finish();

    public void remove(RiskItem item);

    public void dismiss();
}
