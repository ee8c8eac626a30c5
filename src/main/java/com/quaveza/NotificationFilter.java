package com.quaveza;

public interface NotificationFilter {
    boolean isPinned(NotificationItem data);

    boolean isDismissable(NotificationItem data);

    boolean isImportant(NotificationItem data);
}
