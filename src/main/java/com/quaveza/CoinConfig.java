package com.quaveza;

import android.content.Context;

/**
 * Coin figures of the sign-in row.
 */
public final class CoinConfig {
    public static final CoinConfig INSTANCE = new CoinConfig();

    private CoinConfig() {
    }

    /** The coin balance of the account. */
    public int getCoinCount(Context context) {
        // Reads the balance from the EarnSdk manager's account on each call.
        return EarnSdk.getManager().getMoney();
    }
}
