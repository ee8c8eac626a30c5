/*
 * Sorts notifications by post time, newest first; items with equal times compare as equal.
 */
package com.quaveza;

import java.util.Comparator;

/**
 * Newest notification first.
 */
public class NotificationComparator implements Comparator<NotificationItem> {
    @Override
    public int compare(NotificationItem a, NotificationItem b) {
        return Long.compare(b.getTime(), a.getTime());
    }
}
