package com.quaveza;

import io.reactivex.CompletableEmitter;

/** Signals completion or an error to a Completable's observer (RxJava's CompletableEmitter). */
public interface CompletionEmitter extends CompletableEmitter {
}
