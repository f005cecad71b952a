package di;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helper with no state; every call asks the provider again, so nothing is cached between
 * calls.
 */
public final class NonNullProvider {
    /**
     * Creates an instance of the given type through the provider and checks that the result is not null.
     *
     * @param provider      the object that creates the instance.
     * @param providerName  the name of the provider, used in the exception message if it is null.
     * @param providerClass the type of the instance to create.
     * @param errorMessage  the exception message if the created instance is null.
     * @return the created instance.
     */
    public static Object getRequiredInstance(Retrofit provider, String providerName, Class providerClass, String errorMessage) {
        Intrinsics.checkNotNullParameter(provider, providerName);

        Object instance = provider.create(providerClass);
        Intrinsics.checkNotNullExpressionValue(instance, errorMessage);
        return instance;
    }
}
