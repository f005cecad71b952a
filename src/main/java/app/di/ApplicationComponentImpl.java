package app.di;

/**
 * Application-level component. It exposes the activity component builder and the retained
 * lifecycle.
 */
public final class ApplicationComponentImpl extends BaseService {
	public final ApiModule singletonCImpl;

	public final ApplicationComponentImpl self = this;
	public pg.a_2 activityRetainedProvider;

	public ApplicationComponentImpl(ApiModule singletonCImpl,
			ActivityContextModule activityContextModule) {
		this.singletonCImpl = singletonCImpl;
		pg.a_2 tempProvider = new ActivityRetainedComponentProvider<>(singletonCImpl, this, 0);
		Object lock = og.a_2.c;

		// The raw provider is wrapped in og.a_2 unless it already is one, so it is never wrapped
		// twice.
		if (!(tempProvider instanceof og.a_2)) {
			this.activityRetainedProvider = new og.a_2<>(tempProvider);
		} else {
			this.activityRetainedProvider = tempProvider;
		}
	}

	@Override
	public kg.a_2 getActivityComponentBuilder() {
		return new ActivityComponentBuilder(this.singletonCImpl, this.self, (ActivityContextModule)null);
	}

	@Override
	public hg.a_2 getActivityRetainedLifecycle() {
		return (hg.a_2)this.activityRetainedProvider.get();
	}

	public static final class ActivityRetainedComponentProvider<T>
			implements pg.a_2<T> {

		@Override
		public T get()
		{
			// Constructor arguments are ignored. Each call returns a new builder cast to T.
			dagger.hilt.android.internal.managers.c_2.d_2 builder;
			builder =  new dagger.hilt.android.internal.managers.c_2.d_2();
			return (T) builder;
		}

		public ActivityRetainedComponentProvider(ApiModule singletonCImpl, ApplicationComponentImpl applicationImpl, int providerId) {
		}
	}
}
