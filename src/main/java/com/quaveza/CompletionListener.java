package com.quaveza;

import io.reactivex.CompletableEmitter;
import io.reactivex.annotations.NonNull;

public interface CompletionListener {
    void onComplete(@NonNull CompletableEmitter emitter);
}
