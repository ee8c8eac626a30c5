package com.quaveza;

/** Callback of a rewarded ad request (all actions optional, see {@link ActionCallback}). */
public interface InfoCallback extends ActionCallback {
}
