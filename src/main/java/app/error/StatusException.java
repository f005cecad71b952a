/*
 * Checked exception pairing a non-empty message with an integer status code, optionally wrapping a
 * cause.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public class StatusException extends Exception {

  public final int statusCode;

  public StatusException(String message, int statusCode) {
    super(message);
    // A null or empty message throws IllegalArgumentException.
    Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
    this.statusCode = statusCode;
  }

  public StatusException(String message, int statusCode, Throwable cause) {
    super(message, cause);
    Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
    this.statusCode = statusCode;
  }
}
