package com.quaveza;

import android.animation.AnimatorListenerAdapter;

/** Animator listener whose callers only override onAnimationEnd. */
public abstract class AnimationEndListener extends AnimatorListenerAdapter {
}
