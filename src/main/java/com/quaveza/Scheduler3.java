package com.quaveza;

import io.reactivex.Scheduler;

/** A scheduler of work on threads (RxJava's Scheduler). */
public abstract class Scheduler3 extends Scheduler {
}
