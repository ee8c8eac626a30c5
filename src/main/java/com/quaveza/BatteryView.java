package com.quaveza;

/** View of the battery home tab. */
public interface BatteryView extends ViewContract {
}
