/*
 * Holds an immutable status, payload and typed error payload together, with value equality and
 * hashing over all three fields, so two instances built from equal parts compare equal.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDataResource<T, U> {
   public final ResourceStatus status;
   public final T data;
   public final U errorData;

   public ErrorDataResource(ResourceStatus status, T data, U errorData) {
      this.status = status;
      this.data = data;
      this.errorData = errorData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorDataResource)) {
         return false;
      } else {
         ErrorDataResource<?, ?> resource = (ErrorDataResource<?, ?>) other;
         // Status is an enum, so comparing references is enough; data and errorData use
         // null-tolerant equality, so two null fields count as equal.
         if (this.status != resource.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorData, resource.errorData);
         }
      }
   }

   @Override
   public int hashCode() {
      // Status must be non-null here because its hashCode is called directly, while null data or
      // errorData add 0; e.g. status hash h with both payloads null gives (h*31+0)*31+0 = 961h.
      int result = this.status.hashCode() * 31;
      T data = this.data;
      int errorDataHash = 0;
      int dataHash;
      if (data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      result = (result + dataHash) * 31;
      U errorData = this.errorData;
      if (errorData != null) {
         errorDataHash = errorData.hashCode();
      }

      return result + errorDataHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NssaResource(status=");
      builder.append(this.status);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", errorData=");
      builder.append(this.errorData);
      builder.append(')');
      return builder.toString();
   }
}
