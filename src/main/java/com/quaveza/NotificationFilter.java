package com.quaveza;

public interface NotificationFilter {
    boolean isPinned(NotificationData data);

    boolean isDismissable(NotificationData data);

    boolean isImportant(NotificationData data);
}
