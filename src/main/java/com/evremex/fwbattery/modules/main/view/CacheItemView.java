/*
 * Presents one cache-cleaning row with a title, size, description, clean button and an optional
 * select icon. The constructor only reads the layout style and cache type from XML.
 * onFinishInflate then inflates the normal or thin layout into the view, finds the children, sets
 * thin-layout labels by cache type and wires clicks to listeners that callers install through the
 * setters. Setters that write text or icons work only after inflation has found the children.
 */
package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

public class CacheItemView extends ConstraintLayout {
    public TextView titleView;
    public TextView cacheSizeView;
    public TextView descView;
    public TextView cleanButton;
    public ImageView selectIcon;
    public OnCleanClickListener cleanListener;
    public OnSelectClickListener selectListener;

    public int layoutStyle;
    public int cacheType;

    public CacheItemView(Context context) {
        this(context, null);
    }

    public CacheItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CacheItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute index 1 is the layout style and index 0 the cache type; both default to 0 and
        // must be known before onFinishInflate picks a layout.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.CacheItemView, defStyleAttr, 0);
        layoutStyle = a.getInt(1, 0);
        cacheType = a.getInt(0, 0);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Styles other than 0 and 1 inflate nothing, so every child view field stays null.
        if (layoutStyle == 0) {
            inflate(getContext(), R.layout.item_clean_cache, this);
        } else if (layoutStyle == 1) {
            inflate(getContext(), R.layout.item_clean_cache_thin, this);
        }

        findViews();

        updateLabels();

        bindClickListeners();
    }

    // 精简布局按缓存类型设置标题和描述
    public final void updateLabels() {
        // The normal layout, and types other than 1, 2, 4 and 5, keep the layout's own text; types
        // 1 and 2 share one description, and 4 and 5 share another.
        if (layoutStyle == 1) {
            if (cacheType == 1) {
                titleView.setText(StringDecoder.decode("4oaWq4eR1aaE4qSG"));
                descView.setText(StringDecoder.decode("44C1qqib2LmN4pyRp5aA1YWS6IS0p5eH1qy54oe7qYC116iB"));
            } else if (cacheType == 2) {
                titleView.setText(StringDecoder.decode("Vmnd0bvVrIY="));
                descView.setText(StringDecoder.decode("44C1qqib2LmN4pyRp5aA1YWS6IS0p5eH1qy54oe7qYC116iB"));
            } else if (cacheType == 4) {
                titleView.setText(StringDecoder.decode("4bKupqeD1aaE4qSG"));
                descView.setText(StringDecoder.decode("44C1qqib2b+K7565qa631IOx6IS0p5eH1qy54oe7qYC116iB"));
            } else if (cacheType == 5) {
                titleView.setText(StringDecoder.decode("4oeTqbG71aaE4qSG"));
                descView.setText(StringDecoder.decode("44C1qqib2b+K7565qa631IOx6IS0p5eH1qy54oe7qYC116iB"));
            }
        }
    }

    public final void findViews() {
        titleView = findViewById(R.id.title_tv);
        cacheSizeView = findViewById(R.id.cache_size_tv);
        descView = findViewById(R.id.dec_tv);
        cleanButton = findViewById(R.id.btn_clean);
        selectIcon = findViewById(R.id.iv_cache_select);
    }

    public final void bindClickListeners() {
        // The clean listener is read at tap time, so it must be set through setClickInterface
        // before the first tap.
        cleanButton.setOnClickListener((view) -> {
            cleanListener.onCleanClick();
        });
        // Only some layouts contain the select icon; findViewById returns null otherwise, which
        // this check and setCacheSelect tolerate.
        if (selectIcon != null) {
            selectIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap with no select listener installed does nothing.
                    if (CacheItemView.getSelectListener(CacheItemView.this) != null) {
                        CacheItemView.getSelectListener(CacheItemView.this).onSelectClick();
                    }
                }
            });
        }
    }

    public void setDecTv(String tagDecStr) {
        descView.setText(tagDecStr);
    }

    public void setClickInterface(OnCleanClickListener listener) {
        cleanListener = listener;
    }

    public void setTotalSize(String val) {
        cacheSizeView.setText(val);
    }

    /**
     * true shows the selected drawable and false the unselected one; rows without the icon ignore
     * the call.
     */
    public void setCacheSelect(boolean isSelect) {
        if (selectIcon == null) {
            return;
        }
        selectIcon.setImageResource(isSelect ? R.drawable.am_icon_selected_yes : R.drawable.cl_cache_unselected);
    }

    public void setOnIvSelectClickListener(OnSelectClickListener listener) {
        selectListener = listener;
    }

    /**
     * Returns the listener stored by setOnIvSelectClickListener, or null if none was set.
     */
    public static OnSelectClickListener getSelectListener(CacheItemView view) {
        return view.selectListener;
    }

    public interface OnCleanClickListener {
        void onCleanClick();
    }

    public interface OnSelectClickListener {
        void onSelectClick();
    }
}
