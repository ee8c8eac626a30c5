package com.quaveza;

/** Presenter of the Me tab; the page reads its data itself. */
public class MePresenter {
}
