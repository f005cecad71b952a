/*
 * Fieldless record type that ModelRegistry pairs with LoggedRecordEncoder.
 */
package app.common;

public final class LoggedRecord {
   public final boolean equals(Object other) {
      throw null;
   }

   public final int hashCode() {
      throw null;
   }
}
