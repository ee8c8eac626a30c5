// Stand-in for XTabLayout (com.androidkun.xtablayout), written from its callers.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/** A tab strip that shows one tab per pager page and switches the pager (setupWithViewPager). */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
