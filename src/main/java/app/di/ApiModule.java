/*
 * Builds the app's storage and network dependencies on demand and keeps one instance of each. The
 * constructor wraps an index-keyed SwitchingProvider in a memoizing DoubleCheck for every
 * dependency. A provider's get() switches on its index and pulls other dependencies back through
 * this module's provider fields, so nothing is built until it is first requested. Storage classes
 * take the application Context. Four Retrofit instances get clients from buildHttpClient, which
 * adds token refresh and auth headers, while a fifth plain Retrofit supplies the LoginApi used for
 * refresh.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.telvania.user.api.user.model.UserAdditionalData;
import com.telvania.user.api.user.model.UserData;
import com.quadero.tmiapp.SubeApp;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import api.errors.ErrorBodyConverterFactory;
import app.api.AppPreferences;
import app.api.EncryptedPreferences;
import app.api.UserPreferences;
import app.inspections.UserInfo;
import app.network.calls.NetworkCallAdapterFactory;
import app.onboarding.PremainSessionStore;
import app.ui.actions.ContextHolder;
import auth.AuthHeaderInterceptor;
import auth.TokenRefreshInterceptor;
import di.ContextProvider;
import di.GsonProvider;
import di.NonNullProvider;
import di.TimeoutBuilderProvider;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import user.login.api.LoginApi;

public final class ApiModule extends BaseView {
    /**
     * Source of the application Context that cases 1, 3, 4 and 5 of SwitchingProvider pass to
     * their storage classes.
     */
    public final ApplicationContextModule applicationModule;
    public Provider<UserInfo> dataSourceProvider;  // UserInfo
    public Provider<EncryptedPreferences> localServiceProvider;  // EncryptedPreferences
    public Provider<AppPreferences> preferenceProvider;  // AppPreferences
    public Provider<ContextHolder> sessionProvider;  // ContextHolder
    public Provider<UserPreferences> storeProvider;  // UserPreferences
    public Provider<Retrofit> tmiApiProvider;
    public Provider<Retrofit> userApiProvider;
    public Provider<PremainSessionStore> userInfoProvider;  // PremainSessionStore
    public Provider<Retrofit> retrofitProvider;
    public Provider<Retrofit> physicalSubeApiProvider;
    public Provider<Retrofit> virtualTokenApiProvider;
    /**
     * Reference to this module that retainedComponentBuilder hands to each new view-model
     * component builder.
     */
    public final ApiModule self = this;

    public ApiModule(ApplicationContextModule applicationModule, AccessMarker component) {

        this.applicationModule = applicationModule;

        // Each provider is wrapped so that it creates its instance only once.
        Provider<UserPreferences> storeSource = new SwitchingProvider<>(this, 1);
        // A fresh SwitchingProvider is never a DoubleCheck, so every field ends up memoized.
        // Assignment order does not matter here because no get() runs in the constructor. All
        // fields must still be set before any value is requested, since cases read sibling fields
        // such as storeProvider and userInfoProvider.
        this.storeProvider = !(storeSource instanceof DoubleCheck) ? DoubleCheck.provider(storeSource) : storeSource;
        Provider<UserInfo> dataSource = new SwitchingProvider<>(this, 0);
        this.dataSourceProvider = !(dataSource instanceof DoubleCheck) ? DoubleCheck.provider(dataSource) : dataSource;
        Provider<EncryptedPreferences> localServiceSource = new SwitchingProvider<>(this, 3);
        this.localServiceProvider = !(localServiceSource instanceof DoubleCheck) ? DoubleCheck.provider(localServiceSource) : localServiceSource;
        Provider<PremainSessionStore> userInfoSource = new SwitchingProvider<>(this, 2);
        this.userInfoProvider = !(userInfoSource instanceof DoubleCheck) ? DoubleCheck.provider(userInfoSource) : userInfoSource;
        Provider<ContextHolder> sessionSource = new SwitchingProvider<>(this, 4);
        this.sessionProvider = !(sessionSource instanceof DoubleCheck) ? DoubleCheck.provider(sessionSource) : sessionSource;
        Provider<AppPreferences> preferenceSource = new SwitchingProvider<>(this, 5);
        this.preferenceProvider = !(preferenceSource instanceof DoubleCheck) ? DoubleCheck.provider(preferenceSource) : preferenceSource;
        Provider<Retrofit> retrofitSource = new SwitchingProvider<>(this, 7);
        this.retrofitProvider = !(retrofitSource instanceof DoubleCheck) ? DoubleCheck.provider(retrofitSource) : retrofitSource;
        // userApiProvider (index 6) depends on retrofitProvider (index 7) through buildHttpClient
        // and provideUserLoginApi.
        Provider<Retrofit> userApiSource = new SwitchingProvider<>(this, 6);
        this.userApiProvider = !(userApiSource instanceof DoubleCheck) ? DoubleCheck.provider(userApiSource) : userApiSource;
        Provider<Retrofit> tmiApiSource = new SwitchingProvider<>(this, 8);
        this.tmiApiProvider = !(tmiApiSource instanceof DoubleCheck) ? DoubleCheck.provider(tmiApiSource) : tmiApiSource;
        Provider<Retrofit> physicalSubeApiSource = new SwitchingProvider<>(this, 9);
        this.physicalSubeApiProvider = !(physicalSubeApiSource instanceof DoubleCheck) ? DoubleCheck.provider(physicalSubeApiSource) : physicalSubeApiSource;
        Provider<Retrofit> virtualTokenApiSource = new SwitchingProvider<>(this, 10);
        this.virtualTokenApiProvider = !(virtualTokenApiSource instanceof DoubleCheck) ? DoubleCheck.provider(virtualTokenApiSource) : virtualTokenApiSource;

    }

    /**
     * Each call builds a new client, so indexes 6, 8, 9 and 10 each get their own OkHttpClient,
     * though all of them share the cached session store. Interceptors run in the order they are
     * added, so token refresh sees a request first and wraps the auth-header step, which in turn
     * wraps logging.
     */
    public static OkHttpClient buildHttpClient(ApiModule module) {
        OkHttpClient.Builder builder = TimeoutBuilderProvider.provideTimeoutBuilder();
        // Creating LoginApi here forces the plain Retrofit of index 7 to be built if it does not
        // exist yet.
        TokenRefreshInterceptor tokenRefreshInterceptor = new TokenRefreshInterceptor(module.userInfoProvider.get(), module.provideUserLoginApi());
        PremainSessionStore userInfo = module.userInfoProvider.get();
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // At level NONE the logging interceptor passes traffic through and writes nothing.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(userInfo);
        builder.addInterceptor(tokenRefreshInterceptor);
        builder.addInterceptor(authHeaderInterceptor);
        builder.addInterceptor(logInterceptor);
        return builder.build();
    }

    /**
     * Creates LoginApi from the cached plain Retrofit of index 7, whose client adds no refresh or
     * auth interceptor of its own.
     */
    public final LoginApi provideUserLoginApi() {
        return (LoginApi) NonNullProvider.getRequiredInstance(this.retrofitProvider.get(), "retrofit", LoginApi.class, "retrofit.create(UserLoginApiService::class.java)");
    }



    /**
     * Lazy factory for a single dependency, chosen by index. The module reference lets each case
     * reach sibling providers, and the DoubleCheck wrapper keeps one result per module.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        @Override
        public T get() {
            // Shared host prefix used by cases 6 and 9, which append their own path; cases 7, 8
            // and 10 spell out their full base instead.
            String baseUrl = "https://api.service.example";
            // The index selects which dependency this provider builds.
            switch (index) {
                // Index 0 builds UserInfo on top of the cached UserPreferences from index 1.
                case 0:
                    return (T) new UserInfo(module.storeProvider.get());
                case 1: {
                    Context context = ContextProvider.provideContext(module.applicationModule);
                    return (T) new UserPreferences(context);
                }
                // Index 2 wraps the EncryptedPreferences of index 3; buildHttpClient uses this one
                // store for both auth headers and token refresh.
                case 2:
                    return (T) new PremainSessionStore(module.localServiceProvider.get());
                case 3: {
                    Context context = ContextProvider.provideContext(module.applicationModule);
                    return (T) new EncryptedPreferences(context);
                }
                case 4: {
                    Context context = ContextProvider.provideContext(module.applicationModule);
                    return (T) new ContextHolder(context);
                }
                case 5: {
                    Context context = ContextProvider.provideContext(module.applicationModule);
                    return (T) new AppPreferences(context);
                }
                // Index 6 is the user-api Retrofit with the authenticated client. The two model
                // adapters are registered ahead of KotlinJsonAdapterFactory, which addLast places
                // at the end, so the model adapters win for UserData and UserAdditionalData.
                case 6: {
                    OkHttpClient client = ApiModule.buildHttpClient(module);
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    moshiBuilder.add(new UserData.Adapter());
                    moshiBuilder.add(new UserAdditionalData.Adapter());
                    moshiBuilder.addLast(new KotlinJsonAdapterFactory());
                    Moshi moshi = moshiBuilder.build();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The two string literals differ, so areEqual is false and the shared host is
                    // used. The result ends in a slash, which Retrofit requires of a base URL that
                    // has a path.
                    retrofitBuilder.baseUrl(new StringBuilder()
                            .append(Intrinsics.areEqual("release", "local") ? Intrinsics.stringPlus("http://192.168.1.104:", "3002") : baseUrl)
                            .append('/').append("user-api").append('/').toString());
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    retrofitBuilder.client(client);
                    return (T) retrofitBuilder.build();
                }
                // Index 7 is a plain Retrofit at the same user-api path, on a client that adds
                // only a logging interceptor. buildHttpClient gets its LoginApi from this
                // Retrofit, so calling buildHttpClient here would make this Retrofit's creation
                // depend on itself.
                case 7: {
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    KotlinJsonAdapterFactory adapterFactory = new KotlinJsonAdapterFactory();
                    moshiBuilder.add(adapterFactory);
                    Moshi moshi = moshiBuilder.build();
                    OkHttpClient.Builder clientBuilder = TimeoutBuilderProvider.provideTimeoutBuilder();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    Intrinsics.areEqual("release", "local");
                    retrofitBuilder.baseUrl("https://api.service.example/user-api/");
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                    logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    clientBuilder.addInterceptor(logInterceptor);
                    retrofitBuilder.client(clientBuilder.build());
                    return (T) retrofitBuilder.build();
                }
                // Index 8 is the tmi-api Retrofit with the authenticated client. Retrofit asks
                // converter factories in the order they were added and uses the first one that
                // handles a type, so ErrorBodyConverterFactory gets its chance before Gson.
                case 8: {
                    Gson gson = GsonProvider.provideGson();
                    OkHttpClient client = ApiModule.buildHttpClient(module);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    Intrinsics.areEqual("release", "local");
                    retrofitBuilder.baseUrl("https://api.service.example/tmi-api/");
                    ErrorBodyConverterFactory errorConverterFactory = new ErrorBodyConverterFactory();
                    retrofitBuilder.addConverterFactory(errorConverterFactory);
                    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(gsonConverterFactory);
                    retrofitBuilder.client(client);
                    return (T) retrofitBuilder.build();
                }
                // Index 9 is physical-sube-api, built from the shared host like index 6. It is the
                // only Retrofit here with a call adapter factory, which adapts the return types
                // its service methods may declare.
                case 9: {
                    Gson gson = GsonProvider.provideGson();
                    OkHttpClient client = ApiModule.buildHttpClient(module);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(new StringBuilder()
                            .append(Intrinsics.areEqual("release", "local") ? Intrinsics.stringPlus("http://192.168.1.104:", "3001") : baseUrl)
                            .append('/').append("physical-sube-api").append('/').toString());
                    ErrorBodyConverterFactory errorConverterFactory = new ErrorBodyConverterFactory();
                    retrofitBuilder.addConverterFactory(errorConverterFactory);
                    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(gsonConverterFactory);
                    NetworkCallAdapterFactory callAdapterFactory = new NetworkCallAdapterFactory(null);
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    retrofitBuilder.client(client);
                    return (T) retrofitBuilder.build();
                }
                // Index 10 is sam-virtual-token-api, with the same authenticated client and
                // converter order as index 8.
                case 10: {
                    Gson gson = GsonProvider.provideGson();
                    OkHttpClient client = ApiModule.buildHttpClient(module);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    Intrinsics.areEqual("release", "local");
                    retrofitBuilder.baseUrl("https://api.service.example/sam-virtual-token-api/");
                    ErrorBodyConverterFactory errorConverterFactory = new ErrorBodyConverterFactory();
                    retrofitBuilder.addConverterFactory(errorConverterFactory);
                    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(gsonConverterFactory);
                    retrofitBuilder.client(client);
                    return (T) retrofitBuilder.build();
                }

                default:
                    // Any index outside 0 to 10 has no case, so the constructor must only pass
                    // indexes in that range.
                    throw new AssertionError(this.index);
            }
        }

        public final ApiModule module;
        public final int index;

        /**
         * id must match one of the cases in get(); it is only checked when get() runs.
         */
        public SwitchingProvider(ApiModule module, int id) {
            this.module = module;
            this.index = id;
        }
    }

    @Override
    public void inject(SubeApp app) {
    // Because dataSourceProvider is memoized, repeated injection gives the app the same UserInfo.
    // The first call also builds UserPreferences.
    app.userInfo = dataSourceProvider.get();
    }

    @Override
    public Set<Boolean> getFlags() {
        // No flags are set, so this returns an empty set.
        return Collections.emptySet();
    }

    /** The same flags, under the name Hilt's FragmentGetContextFix looks them up by. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getFlags();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call starts a new builder bound to this module through self.
        return new ViewModelComponentBuilder(this.self, null);
    }
}
