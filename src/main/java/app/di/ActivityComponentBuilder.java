/*
 * Builder for the activity component: activity() records the activity and rejects null, and
 * build() creates an ActivityComponentImpl over the shared singleton and retained components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

  public Activity activity;
  public final ApiModule singletonCImpl;
  public final ApplicationComponentImpl applicationImpl;

  public ActivityComponentBuilder(ApiModule singletonCImpl, ApplicationComponentImpl applicationImpl, ActivityContextModule activityContextModule) {
    this.singletonCImpl = singletonCImpl;
    this.applicationImpl = applicationImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = dagger.internal.Preconditions.checkNotNull(activity);
    // Returning this lets the calls be chained.
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Calling build before activity() fails here, since the activity is a required input.
    dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonCImpl, applicationImpl, activity);
  }
}
