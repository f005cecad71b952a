package di;

import vk.z_2;

import w.e_2;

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
    public static Object getRequiredInstance(z_2 provider, String providerName, Class providerClass, String errorMessage) {
        e_2.f(provider, providerName);

        Object instance = provider.b(providerClass);
        e_2.e(instance, errorMessage);
        return instance;
    }
}
