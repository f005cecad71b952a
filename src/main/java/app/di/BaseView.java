package app.di;

import fragment.contextfix.ContextFixFlag;
import generated.GeneratedComponentMarker;

/**
 * Combines the view-level injector interfaces, and also AppInjector, which declares
 * inject(SubeApp).
 */
public abstract class BaseView implements AppInjector, ContextFixFlag.DisableContextFixEntryPoint,
		dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponentMarker {

}
