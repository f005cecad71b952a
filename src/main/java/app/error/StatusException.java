package app.error;

import com.google.android.gms.common.internal.a_2;

/**
 * Exception that carries a numeric status code; the code is stored as given, with no range check.
 */
public class StatusException extends Exception {

  public final int statusCode;

  public StatusException(String message, int statusCode) {
    super(message);
    a_2.f(message, "Provided message must not be empty.");
    this.statusCode = statusCode;
  }

  public StatusException(String message, int statusCode, Throwable cause) {
    super(message, cause);
    a_2.f(message, "Provided message must not be empty.");
    this.statusCode = statusCode;
  }
}
