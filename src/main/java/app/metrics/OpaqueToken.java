/*
 * Token type whose equals and hashCode both throw NullPointerException.
 */
package app.metrics;

public final class OpaqueToken {

  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
