package com.quaveza;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHolder extends AtomicReference<Disposable> implements Disposable {

    public static final long serialVersionUID = -754898800686245608L;

    public DisposableHolder() {

    }

    public DisposableHolder(Disposable resource) {
		this.lazySet(resource);
	}

	public boolean replace(Disposable value) {
		return DisposableHelper.replace(this, value);
	}

	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public boolean isDisposed() {
		return DisposableHelper.isDisposed(get());
	}
}
