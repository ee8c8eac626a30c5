/*
 * Builds one styled TextView for each prize-feed line and adds it to a DanMuView. The view must
 * first be given through attach. Destroy releases the view and drops it, after which showResult
 * does nothing until attach is called again.
 */
package com.quaveza;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.anbetter.danmuku2.DanMuView;
import com.gdx.fengwo.battery.R;

/**
 * Puts the lines of the lucky draw's prize feed on the scrolling comment view.
 */
public class DanMuController {
    private final Activity activity;
    private DanMuView danMuView;

    public DanMuController(Activity activity) {
        this.activity = activity;
    }

    public void attach(DanMuView view) {
        this.danMuView = view;
    }

    /** Shows who won which prize; the user's own prizes get their own background. */
    public void showResult(ArticleInfo info, boolean mine) {
        // Skipped when no view is attached, after destroy, and while the activity is finishing.
        if (danMuView == null || activity.isFinishing()) {
            return;
        }
        TextView item = new TextView(activity);
        item.setText(activity.getString(R.string.coins_lucky_feed_line, info.getSubtitle()));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setTextColor(0xFFFFFFFF);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setBackgroundResource(mine ? R.drawable.ot_n_corners_danmu_user : R.drawable.ot_n_corners_danmu);
        // 8dp converted to pixels: at density 2.0 this is 16 px, giving 16 px padding at the sides
        // and 8 px at the top and bottom.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding / 2, padding, padding / 2);
        // getTotal is used as a drawable resource id shown left of the text. Zero or less means no
        // icon is shown.
        if (info.getTotal() > 0) {
            item.setCompoundDrawablesWithIntrinsicBounds(info.getTotal(), 0, 0, 0);
            item.setCompoundDrawablePadding(padding / 2);
        }
        danMuView.add(item);
    }

    public void destroy() {
        if (danMuView != null) {
            danMuView.release();
            danMuView = null;
        }
    }
}
