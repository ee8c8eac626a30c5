/*
 * Static aliases over ButterKnife's Utils for the view bindings. Each find method passes the
 * source, id and description to Utils.findRequiredView or findRequiredViewAsType, and castView
 * calls Utils.castView, so every lookup here is a required lookup whichever name is used.
 */
package com.quaveza;

import android.view.View;

import butterknife.internal.Utils;

/** View lookups of the view bindings: ButterKnife's internal Utils under the names the bindings use. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View findViewOrThrow(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * Despite its name, this also goes through the required lookup, so it is not an optional find.
     */
    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T find(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * Casts a view that was already found to cls, and uses id and who to describe a failed cast.
     */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
