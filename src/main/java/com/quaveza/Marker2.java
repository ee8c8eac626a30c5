package com.quaveza;

public interface Marker2 {

}
