/*
 * Gathers the three activity injector interfaces with Hilt's activity component and its view model
 * and fragment-builder entry points in one memberless abstract type, so a concrete subclass must
 * supply all their methods.
 */
package app.di;

import app.premain.PremainActivityInjector;
import app.menu.MainMenuActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements PremainActivityInjector,
		MainMenuActivityInjector, app.menu.UserNotEnabledActivityInjector,
		ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
		FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

}
