package com.evremex.fwbattery.modules.photomanager.similarphoto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Grid of thumbnails that takes the height of all its rows, for use inside a scrolling page. */
public class DuplicatePhotoGridView extends GridView {

    public DuplicatePhotoGridView(Context context) {
        super(context);
    }

    public DuplicatePhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size lets the grid measure every row and show all thumbnails
        // instead of scrolling itself. The shift by 2 keeps the size within the bits a MeasureSpec
        // can hold.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
