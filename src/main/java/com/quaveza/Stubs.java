package com.quaveza;

public final class Stubs {

  public static void doNothing() {
  }

}
