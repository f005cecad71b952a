/*
 * Builder for the activity-retained component; it keeps only the singleton component and needs no
 * inputs before build.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ViewModelComponentBuilder implements ActivityRetainedComponentBuilder {

  public final ApiModule singletonCImpl;

  public ViewModelComponentBuilder(ApiModule singletonCImpl,
                            ActivityContextModule activityContextModule) {
    this.singletonCImpl = singletonCImpl;
  }

  /** Builds the activity-retained component (ApplicationComponentImpl) over the singleton one. */
  @Override
  public ActivityRetainedComponent build() {
    // Every build makes a new component, so each retained scope gets its own memoized lifecycle.
    return new ApplicationComponentImpl(singletonCImpl, null);
  }
}
