package com.quaveza;

import io.reactivex.annotations.NonNull;

public final class ImmediateFutureTask extends DisposableValue<Runnable> {
    public static final long serialVersionUID = -8219729196779211169L;

    public ImmediateFutureTask(Runnable value) {
        super(value);
    }

    @Override
    public String toString() {
        return StringTable.resolve("") + isDisposed()
                + StringTable.resolve("")
                + String.valueOf(get())
                + StringTable.resolve("");
    }

    @Override
    public void consumeValue(@NonNull Runnable runnable) {
        runnable.run();
    }
}
