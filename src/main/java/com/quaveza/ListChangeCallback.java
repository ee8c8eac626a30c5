package com.quaveza;

import java.util.ArrayList;

/**
 * Steps of the virus scan screen: scan done, clean requested, clean done.
 */
public interface ListChangeCallback {
    /** The scan finished with the privacy and the network risks it found. */
    void onItemsRemoved(ArrayList<RiskItem> privacyItems, ArrayList<RiskItem> networkItems);

    /** The user asked to handle the risks. */
    void onItemsAdded(ArrayList<RiskItem> privacyItems, ArrayList<RiskItem> networkItems);

    /** The risks were handled. */
    void onCleared();
}
