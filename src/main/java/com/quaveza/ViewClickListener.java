package com.quaveza;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener of the view bindings: ButterKnife's debouncing listener (doClick). */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
