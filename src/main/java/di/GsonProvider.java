package di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider implements pg.a_2 {
    /**
     * Builds a new Gson on every call; nothing is cached here.
     */
    public static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.j = true;
        Gson create = gsonBuilder.create();
        return create;
    }
}
