package com.quaveza;

public class DelegateBase extends BasePresenter3<ProgressListener2> implements TaskStore {

}
