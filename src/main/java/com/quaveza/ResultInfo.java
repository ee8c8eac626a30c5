package com.quaveza;

/**
 * Outcome of an ad request as the ad service reports it: a code and its message.
 */
public class ResultInfo extends CodeMessage {
}
