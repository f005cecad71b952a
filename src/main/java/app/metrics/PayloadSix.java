/*
 * Payload type whose equals and hashCode both throw NullPointerException.
 */
package app.metrics;

public final class PayloadSix {

  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
