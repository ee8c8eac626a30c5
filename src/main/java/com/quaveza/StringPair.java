/*
 * Mutable holder of one key string and one value string, both null until set.
 */
package com.quaveza;

public class StringPair {
    public String key;
    public String value;
}
