package com.quaveza;

public final class DataException extends RuntimeException {

  /** serial version UID. */
  public static final long serialVersionUID = 8517344746016032542L;

  /**
   * Construct a new {@code DataException} object.
   *
   * @param msg message
   */
  public DataException(final String msg) {
    super(msg);
  }
}
