package app.di;

import app.premain.PremainActivityInjector;
import app.menu.MainMenuActivityInjector;
import factories.ComponentInjectors;
import generated.GeneratedComponentMarker;

/**
 * A single type implementing every listed activity-level injector interface, so one component can
 * inject any of those activities.
 */
public abstract class BaseActivity implements PremainActivityInjector,
		MainMenuActivityInjector, app.menu.UserNotEnabledActivityInjector,
		ComponentInjectors.ComponentActivityInjector,
		dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponentMarker {

}
