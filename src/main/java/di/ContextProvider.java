package di;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements pg.a_2 {

    public static Context provideContext(mg.a_2 module) {
        Context context = module.a;
        // Fails fast with NullPointerException when the module holds no context.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
