/*
 * Builder for a fragment component: fragment() records the target fragment, rejects null and
 * returns this for chaining, and build() creates a FragmentInjectorImpl over the singleton,
 * retained and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentImpl implements FragmentComponentBuilder {

  public final ActivityComponentImpl activityCImpl;

  public Fragment fragment;

  public final ApiModule singletonCImpl;

  public final ApplicationComponentImpl activityRetainedCImpl;

  public FragmentComponentImpl(ApiModule singletonCImpl,
       ApplicationComponentImpl activityRetainedCImpl,
      ActivityComponentImpl activityCImpl, ActivityContextModule activityContextModule) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    // The activity component is kept so that injectors can reach its helpers and its view-model
    // factory.
    this.activityCImpl = activityCImpl;

  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // build fails if fragment() was never called, since the fragment is a required input.
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentInjectorImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }
}
