/*
 * Wraps one user id as a primitive long, so it needs no null checks and any value, including zero,
 * is stored.
 */
package com.telvania.user.api.user.model;

public final class GetUserIdResponse {
   public static final int $stable = 8;
   private long userId;

   public GetUserIdResponse(long userId) {
      super();
      this.userId = userId;
   }

   public final long getUserId() {
      return this.userId;
   }

   public final void setUserId(long userId) {
      this.userId = userId;
   }
}
