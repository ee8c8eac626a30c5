package com.quaveza;

import io.reactivex.annotations.NonNull;

public interface TrackingSink<T> extends ValueSink<T> {
    @Override
    void attach(@NonNull org.reactivestreams.Subscription handle);
}
