package com.quaveza;

/**
 * Presenter of the home page; the page does its own loading, so it holds no state yet.
 */
public class MainPresenter {
}
