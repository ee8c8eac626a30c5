/*
 * Holds a start and an end time as longs set by the constructor; nothing checks that start comes
 * before end.
 */
package com.quaveza;

public class TimeRange {
    public long startTime = 0;
    public long endTime = 0;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
