package app.di;

import factories.ViewComponentInjectors;
import generated.GeneratedComponentMarker;

/**
 * Parent of ViewModelComponentImpl. It supplies the view injector and marker interfaces, while the
 * subclass supplies the view model provider map.
 */
public abstract class ViewModelComponentBase implements ViewComponentInjectors.ComponentViewInjector,
		GeneratedComponentMarker {
}
