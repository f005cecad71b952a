/*
 * Builds a Gson instance in lenient mode, so its readers accept JSON that strict parsing would
 * reject.
 */
package di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider {
    public static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson create = gsonBuilder.create();
        return create;
    }
}
