/*
 * Creates the app-wide component lazily through Hilt's ApplicationComponentManager and injects the
 * application into it once, in onCreate, before the platform's own onCreate runs.
 */
package app.di;

import com.quadero.tmiapp.SubeApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends android.app.Application implements GeneratedComponentManager<Object> {

	public final ApplicationComponentManager componentManager =
			new ApplicationComponentManager(
					new ComponentSupplier() {
						@Override
						public Object get() {
							// The singleton component, built once by the manager on first use.
							return new ApiModule(new ApplicationContextModule(InjectableApplication.this), null);
						}
					});

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}

	public boolean injected = false;

	@Override
	public void onCreate() {
		// The flag stops a repeated onCreate from injecting twice; the casts require the component
		// to implement AppInjector and this object to be a SubeApp, or a ClassCastException is
		// thrown.
		if (!injected) {
			injected = true;
			((AppInjector) generatedComponent()).inject((SubeApp) this);
		}
		super.onCreate();
	}
}
