package com.quaveza;

import java.util.ArrayList;
import java.util.List;

/** Days marked on the almanac's calendar: public holidays (positive) and make-up working days. */
public class DayMarkData {
    /**
     * Stays empty when the JSON has no entries key, because the initializer runs before Gson fills
     * fields.
     */
    private List<Entry> entries = new ArrayList<>();

    public List<Entry> getEntries() {
        return entries;
    }

    public static class Entry {
        /**
         * Gson matches these field names to the JSON keys, so renaming a field changes the file
         * format.
         */
        private String date;
        private boolean positive;

        /** The day, as yyyy-MM-dd. */
        public String getDate() {
            return date;
        }

        /** True for a day off, false for a working day. */
        public boolean isPositive() {
            return positive;
        }
    }
}
