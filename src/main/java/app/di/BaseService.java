package app.di;

import generated.GeneratedComponentMarker;
import services.ServiceInjector;

/**
 * Combines the listed service-level injector interfaces so that one component type serves them
 * all.
 */
public abstract class BaseService implements
		ServiceInjector, dagger.hilt.android.internal.managers.a_2.a_3,
		dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponentMarker {

}
