package com.quaveza;

import java.util.Date;

public class DateConverter {
    public static Date toDate(long hfsSeconds) {
        return new Date((hfsSeconds - 2082844800) * 1000);
    }

    public static long toHfsSeconds(Date date) {
        return date.getTime() / 1000 + 2082844800;
    }
}
