package com.quaveza;

/** View of a presenter that reports progress (marker). */
public interface ProgressListener2 extends ResultData {
}
