package com.quaveza;

/** Presenter of the battery home tab; the page reads its data itself. */
public class BatteryPresenter {
}
