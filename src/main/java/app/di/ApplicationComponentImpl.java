/*
 * Activity-retained component: it keeps one ActivityRetainedLifecycle for its lifetime and creates
 * activity component builders that share the same singleton component.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

public final class ApplicationComponentImpl extends BaseService {
	public final ApiModule singletonCImpl;

	public final ApplicationComponentImpl self = this;
	public Provider activityRetainedProvider;

	public ApplicationComponentImpl(ApiModule singletonCImpl,
			ActivityContextModule activityContextModule) {
		this.singletonCImpl = singletonCImpl;
		Provider tempProvider = new ActivityRetainedComponentProvider<>(singletonCImpl, this, 0);

		// DoubleCheck.provider memoizes, so the lifecycle is created on the first get and the same
		// instance is returned after that; a provider that is already wrapped is kept as it is, to
		// avoid wrapping twice.
		if (!(tempProvider instanceof DoubleCheck)) {
			this.activityRetainedProvider = DoubleCheck.provider(tempProvider);
		} else {
			this.activityRetainedProvider = tempProvider;
		}
	}

	@Override
	public ActivityComponentBuilder activityComponentBuilder() {
		// Returns a new builder on each call, each holding this component as its retained parent.
		return new app.di.ActivityComponentBuilder(this.singletonCImpl, this.self, (ActivityContextModule)null);
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return (ActivityRetainedLifecycle)this.activityRetainedProvider.get();
	}

	public static final class ActivityRetainedComponentProvider<T>
			implements Provider<T> {

		@Override
		public T get()
		{
			ActivityRetainedLifecycle builder;
			// Each call makes a new lifecycle; the instance is shared only because of the
			// DoubleCheck wrapper.
			builder =  ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
			return (T) builder;
		}

		public ActivityRetainedComponentProvider(ApiModule singletonCImpl, ApplicationComponentImpl applicationImpl, int providerId) {
		}
	}
}
