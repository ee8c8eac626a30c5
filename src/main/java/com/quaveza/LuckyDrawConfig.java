package com.quaveza;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky draw settings read from JSON: the prizes shown in the prize feed.
 */
public class LuckyDrawConfig {
    @SerializedName("prizes")
    private List<ConfigPrize> prizes;

    public List<ConfigPrize> getPrizes() {
        // A missing "prizes" field gives a new empty list on each call, so adding to it stores
        // nothing.
        return prizes != null ? prizes : new ArrayList<>();
    }

    public static class ConfigPrize {
        @SerializedName("id")
        private String id;
        @SerializedName("offset")
        private int offset;

        public String getId() {
            return id;
        }

        public int getOffset() {
            return offset;
        }
    }
}
