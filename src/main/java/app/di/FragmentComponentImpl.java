package app.di;

import androidx.fragment.app.Fragment;

/**
 * Fragment-level component linked to the singleton, application and activity components it was
 * created from.
 */
public final class FragmentComponentImpl implements kg.c_2 {

  public final ActivityComponentImpl activityCImpl;

  public Fragment fragment;

  public final ApiModule singletonCImpl;

  public final ApplicationComponentImpl activityRetainedCImpl;

  public FragmentComponentImpl(ApiModule singletonCImpl,
       ApplicationComponentImpl activityRetainedCImpl,
      ActivityComponentImpl activityCImpl, ActivityContextModule activityContextModule) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;

  }
}
