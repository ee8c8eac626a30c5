package com.quaveza;

import io.reactivex.annotations.NonNull;

public interface CompletionListener {
    void onComplete(@NonNull CompletionEmitter emitter);
}
