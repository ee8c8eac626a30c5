package com.quaveza;

/** A converter of objects to date-time values. */
public interface BaseListener2 extends AlarmService {
}
