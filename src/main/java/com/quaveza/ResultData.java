package com.quaveza;

/** Marker of the data a {@link BasePresenter3} receives. */
public interface ResultData {
}
