package com.quaveza;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gd.apr.R;

/** A row of the uninstall history ({@link MixedListAdapter}): the uninstalled app's icon, name and size. */
public class HistoryViewHolder extends BindableViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView size;

    public HistoryViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.app_icon);
        name = itemView.findViewById(R.id.app_name);
        size = itemView.findViewById(R.id.app_size);
    }

    @Override
    public void bind(Object item, int position, BindCallback callback) {
        // Throws ClassCastException for any item that isn't an AppRecord2.
        AppRecord2 record = (AppRecord2) item;
        // A recycled bitmap can't be drawn, so the platform's default app icon is shown, as it is
        // when no bitmap exists.
        if (record.bitmap == null || record.bitmap.isRecycled()) {
            icon.setImageResource(android.R.mipmap.sym_def_app_icon);
        } else {
            icon.setImageBitmap(record.bitmap);
        }
        name.setText(record.getTitle());
        // AppViewHolder saves the app's size as the record's time (the uninstall time as its size).
        size.setText(SizeFormatter.format(record.getTime()));
    }
}
