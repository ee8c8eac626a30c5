package com.evremex.fwbattery.modules.viruskillnew.mvp;

import android.arch.lifecycle.OnLifecycleEvent;

import com.quaveza.ModelContract;
import android.arch.lifecycle.LifecycleOwner;
import com.quaveza.PresenterContract;
import com.quaveza.ViewContract;
import android.arch.lifecycle.Lifecycle;

public class BasePresenter<M extends ModelContract, V extends ViewContract> implements PresenterContract {
    public   M model ;

    public   V view ;

    public BasePresenter(M model, V view) {
        getClass().getSimpleName();
        this.model = model;
        this.view = view;
        BasePresenter.this.registerLifecycle();
    }


    public BasePresenter() {
        getClass().getSimpleName();
        BasePresenter.this.registerLifecycle();
    }

    // Observes the view's lifecycle with this presenter and, if it can observe too, with the model
    public void registerLifecycle(){
        if(view != null  && view instanceof LifecycleOwner){
            ((LifecycleOwner)view).getLifecycle().addObserver(this);

            if(model != null && model instanceof PresenterContract){
                    ((LifecycleOwner)view).getLifecycle().addObserver((PresenterContract) model);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner source) {
        source.getLifecycle().removeObserver(this);
    }
}
