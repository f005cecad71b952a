package app.di;

/**
 * Builder for view-model components. It keeps only the singleton component.
 */
public final class ViewModelComponentBuilder implements kg.b_2 {

  public final ApiModule singletonCImpl;

  public ViewModelComponentBuilder(ApiModule singletonCImpl,
                            ActivityContextModule activityContextModule) {
    this.singletonCImpl = singletonCImpl;
  }
}
