/*
 * Gson model for a day entry whose JSON keys sign_state and current_day map to signState and
 * currentDay; every SignDay reports item type 1.
 */
package com.quaveza;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignData {
    public void setSignDays(List<SignDay> signDays) {
    }

    public static class SignDay implements MultiItem {

        /**
         * Gson builds SignDay through its implicit no-arg constructor, so a missing sign_state
         * leaves this at 0.
         */
        @SerializedName("sign_state")
        public int signState = 0;
        @SerializedName("current_day")
        public int currentDay;

        public void setCurrentDay(int currentDay) {
            this.currentDay = currentDay;
        }

        public void setSignState(int signState) {
            this.signState = signState;
        }

        public int getSignState() {
            return signState;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
