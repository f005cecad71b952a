package app.di;

import android.app.Activity;

/**
 * Builder for activity components. It carries the singleton and application components it was
 * created with.
 */
public final class ActivityComponentBuilder implements kg.a_2 {

  public Activity activity;
  public final ApiModule singletonCImpl;
  public final ApplicationComponentImpl applicationImpl;

  public ActivityComponentBuilder(ApiModule singletonCImpl, ApplicationComponentImpl applicationImpl, ActivityContextModule activityContextModule) {
    this.singletonCImpl = singletonCImpl;
    this.applicationImpl = applicationImpl;
  }
}
