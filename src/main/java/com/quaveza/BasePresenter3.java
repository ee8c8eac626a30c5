package com.quaveza;

public abstract class BasePresenter3<T extends ResultData> implements ResultCallback3<T> {

    public T data;
    public Subscription subscription;

    @Override
    public void onResult(T data) {
        this.data = data;
    }

    @Override
    public void onComplete() {
        if (this.data != null) {
            this.data = null;
        }

        if (this.subscription != null) {
            subscription.unsubscribe();
        }
    }
}
