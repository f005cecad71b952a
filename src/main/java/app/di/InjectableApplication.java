package app.di;

import com.quadero.tmiapp.SubeApp;

import generated.GeneratedComponentOwner;

public abstract class InjectableApplication extends application.ApplicationBase implements GeneratedComponentOwner {

	public final dagger.hilt.android.internal.managers.d_2 componentManager =
			new dagger.hilt.android.internal.managers.d_2(
					new dagger.hilt.android.internal.managers.e_2() {
					});

	@Override
	public final Object generatedComponent() {
		return componentManager.i();
	}

	public boolean injected = false;

	@Override
	public void onCreate() {
		// The flag limits injection to once per instance. Injection runs before super.onCreate()
		// so members are set by then, and this must be a SubeApp or the cast fails.
		if (!injected) {
			injected = true;
			((AppInjector) generatedComponent()).inject((SubeApp) this);
		}
		super.onCreate();
	}
}
