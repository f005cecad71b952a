/*
 * Returns the application Context from Hilt's generated ApplicationContextModule factory,
 * rejecting null.
 */
package di;

import android.content.Context;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextProvider {

    public static Context provideContext(ApplicationContextModule module) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        // requireNonNull throws NullPointerException with this message instead of handing a null
        // Context onward.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
