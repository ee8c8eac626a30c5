package com.quaveza;

/**
 * Exception thrown when a value could not be parsed into the
 * requested Java object type.
 *
解析期间出现问题
 */
public final class ParseFailureException extends AppException2{
  public static final long serialVersionUID = 1L;

  public ParseFailureException(String message) {
    super(message);
  }

  public ParseFailureException(String message, Throwable cause) {
    super(message, cause);
  }

  public ParseFailureException(Throwable cause) {
    super(cause);
  }
}
