package di;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class TimeoutBuilderProvider {
    public static OkHttpClient.Builder provideTimeoutBuilder() {

        OkHttpClient.Builder timeoutBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;

        // The connect, read and write timeouts are each set to 20 seconds.
        timeoutBuilder.connectTimeout(20L, timeUnit);
        timeoutBuilder.readTimeout(20L, timeUnit);
        timeoutBuilder.writeTimeout(20L, timeUnit);

        // The tmi.backend.url setting points every API at one backend (runs and tests: this machine).
        String backend = System.getProperty("tmi.backend.url");
        if (backend != null) {
            HttpUrl base = HttpUrl.get(backend);
            timeoutBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url()
                    .newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build()));
        }

        return timeoutBuilder;
    }
}
