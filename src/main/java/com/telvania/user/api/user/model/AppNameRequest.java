package com.telvania.user.api.user.model;

import com.squareup.moshi.Json;

/** Body naming the application a user-api request is made for (e.g. the e-mails it sends). */
public final class AppNameRequest {
   @Json(name = "applicationName")
   public final String applicationName;

   public AppNameRequest(String applicationName) {
      this.applicationName = applicationName;
   }
}
