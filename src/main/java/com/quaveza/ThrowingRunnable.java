package com.quaveza;

public interface ThrowingRunnable {
  void run() throws Exception;
}
