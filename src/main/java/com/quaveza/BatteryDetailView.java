package com.quaveza;

/** View of the battery detail tab. */
public interface BatteryDetailView extends ViewContract {
}
