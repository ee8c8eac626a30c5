package com.quaveza;

import java.util.List;

/** Events of the big file scan. */
public class ScanEvents {

    /** Big files that were handled elsewhere and leave the list. */
    public static class ScanCompleteEvent {
        private final List<CacheEntry2> items;

        public ScanCompleteEvent(List<CacheEntry2> items) {
            this.items = items;
        }

        /**
         * The same list that was given; no copy is made.
         */
        public List<CacheEntry2> getItems() {
            return items;
        }
    }
}
