/*
 * Wraps a load result as a status, optional data and optional message, compared and hashed by all
 * three fields; the selfie handlers post it with ERROR plus a message or SUCCESS plus data.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
   public final ResourceStatus status;
   public final T data;
   public final String message;

   public Resource(ResourceStatus status, T data, String message) {
      this.status = status;
      this.data = data;
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Resource)) {
         return false;
      } else {
         Resource<?> resource = (Resource<?>) other;
         // Status compares by reference as an enum; data and message compare with null-tolerant
         // equality.
         if (this.status != resource.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, resource.message);
         }
      }
   }

   @Override
   public int hashCode() {
      // Status must be non-null since its hashCode is called directly, while null data or message
      // add 0; e.g. an ERROR resource with status hash h, no data and message m hashes to
      // (h*31+0)*31 + m.hashCode().
      int result = this.status.hashCode() * 31;
      T data = this.data;
      int messageHash = 0;
      int dataHash;
      if (data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      result = (result + dataHash) * 31;
      String message = this.message;
      if (message != null) {
         messageHash = message.hashCode();
      }

      return result + messageHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Resource(status=");
      builder.append(this.status);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(')');
      return builder.toString();
   }
}
