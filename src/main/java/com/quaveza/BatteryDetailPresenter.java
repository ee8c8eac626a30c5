package com.quaveza;

/** Presenter of the battery detail tab; the page reads its data itself. */
public class BatteryDetailPresenter {
}
