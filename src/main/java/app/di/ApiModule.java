package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.telvania.user.api.user.model.UserAdditionalData;
import com.telvania.user.api.user.model.UserData;
import com.quadero.tmiapp.SubeApp;

import java.util.Collections;
import java.util.Set;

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
import le.b0_2;
import user.login.api.UserLoginApiService;
import vk.z_2;
import zj.v_2;

/**
 * Holds one provider per dependency; inject fills SubeApp.userInfo and createComponent hands this
 * module on to ViewModelComponentBuilder.
 */
public final class ApiModule extends BaseView {
    public final mg.a_2 applicationModule;
    public pg.a_2<UserInfo> dataSourceProvider;  // UserInfo
    public pg.a_2<EncryptedPreferences> localServiceProvider;  // EncryptedPreferences
    public pg.a_2<AppPreferences> preferenceProvider;  // AppPreferences
    public pg.a_2<ContextHolder> sessionProvider;  // ContextHolder
    public pg.a_2<UserPreferences> storeProvider;  // UserPreferences
    public pg.a_2<z_2> tmiApiProvider;
    public pg.a_2<z_2> userApiProvider;
    public pg.a_2<PremainSessionStore> userInfoProvider;  // PremainSessionStore
    public pg.a_2<z_2> retrofitProvider;
    public pg.a_2<z_2> physicalSubeApiProvider;
    public pg.a_2<z_2> virtualTokenApiProvider;
    public final ApiModule self = this;

    /**
     * Every provider field must be assigned before any get() call. Providers read sibling fields
     * only when get() runs, so the assignment order here does not matter.
     */
    public ApiModule(mg.a_2 applicationModule, AccessMarker component) {

        this.applicationModule = applicationModule;

        // Each provider is wrapped so that it creates its instance only once.
        pg.a_2<UserPreferences> storeSource = new SwitchingProvider<>(this, 1);
        this.storeProvider = !(storeSource instanceof og.a_2) ? new og.a_2<>(storeSource) : storeSource;
        pg.a_2<UserInfo> dataSource = new SwitchingProvider<>(this, 0);
        this.dataSourceProvider = !(dataSource instanceof og.a_2) ? new og.a_2<>(dataSource) : dataSource;
        pg.a_2<EncryptedPreferences> localServiceSource = new SwitchingProvider<>(this, 3);
        this.localServiceProvider = !(localServiceSource instanceof og.a_2) ? new og.a_2<>(localServiceSource) : localServiceSource;
        pg.a_2<PremainSessionStore> userInfoSource = new SwitchingProvider<>(this, 2);
        this.userInfoProvider = !(userInfoSource instanceof og.a_2) ? new og.a_2<>(userInfoSource) : userInfoSource;
        pg.a_2<ContextHolder> sessionSource = new SwitchingProvider<>(this, 4);
        this.sessionProvider = !(sessionSource instanceof og.a_2) ? new og.a_2<>(sessionSource) : sessionSource;
        pg.a_2<AppPreferences> preferenceSource = new SwitchingProvider<>(this, 5);
        this.preferenceProvider = !(preferenceSource instanceof og.a_2) ? new og.a_2<>(preferenceSource) : preferenceSource;
        pg.a_2<z_2> retrofitSource = new SwitchingProvider<>(this, 7);
        this.retrofitProvider = !(retrofitSource instanceof og.a_2) ? new og.a_2<>(retrofitSource) : retrofitSource;
        pg.a_2<z_2> userApiSource = new SwitchingProvider<>(this, 6);
        this.userApiProvider = !(userApiSource instanceof og.a_2) ? new og.a_2<>(userApiSource) : userApiSource;
        pg.a_2<z_2> tmiApiSource = new SwitchingProvider<>(this, 8);
        this.tmiApiProvider = !(tmiApiSource instanceof og.a_2) ? new og.a_2<>(tmiApiSource) : tmiApiSource;
        pg.a_2<z_2> physicalSubeApiSource = new SwitchingProvider<>(this, 9);
        this.physicalSubeApiProvider = !(physicalSubeApiSource instanceof og.a_2) ? new og.a_2<>(physicalSubeApiSource) : physicalSubeApiSource;
        pg.a_2<z_2> virtualTokenApiSource = new SwitchingProvider<>(this, 10);
        this.virtualTokenApiProvider = !(virtualTokenApiSource instanceof og.a_2) ? new og.a_2<>(virtualTokenApiSource) : virtualTokenApiSource;

    }

    /**
     * Called by the providers for indexes 6, 8, 9 and 10. Each call builds a separate client with
     * its own interceptors.
     */
    public static v_2 buildHttpClient(ApiModule module) {
        v_2.b_2 builder = TimeoutBuilderProvider.provideTimeoutBuilder();
        // The refresh interceptor and the header interceptor receive the same PremainSessionStore
        // instance.
        TokenRefreshInterceptor tokenRefreshInterceptor = new TokenRefreshInterceptor(module.userInfoProvider.get(), module.provideUserLoginApi());
        PremainSessionStore userInfo = module.userInfoProvider.get();
        jk.a_2 logInterceptor = new jk.a_2();
        logInterceptor.a = 4;
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(userInfo);
        // Interceptors go into builder.d as token refresh, auth header, then log. Keep that order
        // when adding new ones.
        builder.d.add(tokenRefreshInterceptor);
        builder.d.add(authHeaderInterceptor);
        builder.d.add(logInterceptor);
        return new v_2(builder);
    }

    /**
     * This must stay on retrofitProvider (index 7), whose client does not come from
     * buildHttpClient. If index 7 used buildHttpClient, building it would call back here and
     * recurse without end.
     */
    public final UserLoginApiService provideUserLoginApi() {
        return (UserLoginApiService) NonNullProvider.getRequiredInstance(this.retrofitProvider.get(), "retrofit", UserLoginApiService.class, "retrofit.create(UserLoginApiService::class.java)");
    }



    /**
     * Valid indexes are 0 to 10, one per provider field set in the constructor. Each index builds
     * one kind of instance.
     */
    public static final class SwitchingProvider<T> implements pg.a_2<T> {

        @Override
        public T get() {
            // Only indexes 6 and 9 use this value. The others pass a full literal URL.
            String baseUrl = "https://api.service.example";
            // The index selects which dependency this provider builds.
            switch (index) {
                case 0:
                    return (T) new UserInfo(module.storeProvider.get());
                case 1: {
                    Context context = ContextProvider.provideContext(module.applicationModule);
                    return (T) new UserPreferences(context);
                }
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
                case 6: {
                    v_2 client = ApiModule.buildHttpClient(module);
                    b0_2.a_2 moshiBuilder = new b0_2.a_2();
                    moshiBuilder.a(new UserData.Adapter());
                    moshiBuilder.a(new UserAdditionalData.Adapter());
                    moshiBuilder.b(new ne.b_2());
                    b0_2 moshi = new b0_2(moshiBuilder);
                    z_2.b_2 retrofitBuilder = new z_2.b_2();
                    retrofitBuilder.a(new StringBuilder()
                            .append(w.e_2.a("release", "local") ? w.e_2.k("http://192.168.1.104:", "3002") : baseUrl)
                            .append('/').append("user-api").append('/').toString());
                    xk.a_2 converterFactory = new xk.a_2(moshi, false, false, false);
                    retrofitBuilder.d.add(converterFactory);
                    retrofitBuilder.b = client;
                    return (T) retrofitBuilder.b();
                }
                case 7: {
                    // This serves the same user-api path as index 6, but its client carries only a
                    // log interceptor, with no token refresh or auth header. Only
                    // provideUserLoginApi uses it.
                    b0_2.a_2 moshiBuilder = new b0_2.a_2();
                    ne.b_2 adapterFactory = new ne.b_2();
                    moshiBuilder.a.add(adapterFactory);
                    b0_2 moshi = new b0_2(moshiBuilder);
                    v_2.b_2 clientBuilder = TimeoutBuilderProvider.provideTimeoutBuilder();
                    z_2.b_2 retrofitBuilder = new z_2.b_2();
                    w.e_2.a("release", "local");
                    retrofitBuilder.a("https://api.service.example/user-api/");
                    xk.a_2 converterFactory = new xk.a_2(moshi, false, false, false);
                    retrofitBuilder.d.add(converterFactory);
                    jk.a_2 logInterceptor = new jk.a_2();
                    logInterceptor.a = 4;
                    clientBuilder.d.add(logInterceptor);
                    retrofitBuilder.b = new v_2(clientBuilder);
                    return (T) retrofitBuilder.b();
                }
                case 8: {
                    Gson gson = GsonProvider.provideGson();
                    v_2 client = ApiModule.buildHttpClient(module);
                    z_2.b_2 retrofitBuilder = new z_2.b_2();
                    w.e_2.a("release", "local");
                    retrofitBuilder.a("https://api.service.example/tmi-api/");
                    // The error body factory goes into retrofitBuilder.d ahead of
                    // gsonConverterFactory, so it comes first in the list. Indexes 9 and 10 keep
                    // the same order.
                    ErrorBodyConverterFactory errorConverterFactory = new ErrorBodyConverterFactory();
                    retrofitBuilder.d.add(errorConverterFactory);
                    wk.a_2 gsonConverterFactory = new wk.a_2(gson);
                    retrofitBuilder.d.add(gsonConverterFactory);
                    retrofitBuilder.b = client;
                    return (T) retrofitBuilder.b();
                }
                case 9: {
                    Gson gson = GsonProvider.provideGson();
                    v_2 client = ApiModule.buildHttpClient(module);
                    z_2.b_2 retrofitBuilder = new z_2.b_2();
                    retrofitBuilder.a(new StringBuilder()
                            .append(w.e_2.a("release", "local") ? w.e_2.k("http://192.168.1.104:", "3001") : baseUrl)
                            .append('/').append("physical-sube-api").append('/').toString());
                    ErrorBodyConverterFactory errorConverterFactory = new ErrorBodyConverterFactory();
                    retrofitBuilder.d.add(errorConverterFactory);
                    wk.a_2 gsonConverterFactory = new wk.a_2(gson);
                    retrofitBuilder.d.add(gsonConverterFactory);
                    // Of all the APIs here, only physical-sube-api registers a call adapter
                    // factory.
                    NetworkCallAdapterFactory callAdapterFactory = new NetworkCallAdapterFactory(null);
                    retrofitBuilder.e.add(callAdapterFactory);
                    retrofitBuilder.b = client;
                    return (T) retrofitBuilder.b();
                }
                case 10: {
                    Gson gson = GsonProvider.provideGson();
                    v_2 client = ApiModule.buildHttpClient(module);
                    z_2.b_2 retrofitBuilder = new z_2.b_2();
                    w.e_2.a("release", "local");
                    retrofitBuilder.a("https://api.service.example/sam-virtual-token-api/");
                    ErrorBodyConverterFactory errorConverterFactory = new ErrorBodyConverterFactory();
                    retrofitBuilder.d.add(errorConverterFactory);
                    wk.a_2 gsonConverterFactory = new wk.a_2(gson);
                    retrofitBuilder.d.add(gsonConverterFactory);
                    retrofitBuilder.b = client;
                    return (T) retrofitBuilder.b();
                }

                // An index outside 0 to 10 fails fast here instead of returning null.
                default:
                    throw new AssertionError(this.index);
            }
        }

        public final ApiModule module;
        public final int index;

        public SwitchingProvider(ApiModule module, int id) {
            this.module = module;
            this.index = id;
        }
    }

    @Override
    public void inject(SubeApp app) {
    // dataSourceProvider returns the same UserInfo each time, so repeated injection does not
    // replace the instance.
    app.userInfo = dataSourceProvider.get();
    }

    @Override
    public Set<Boolean> getFlags() {
        // Collections.emptySet() is immutable, so callers cannot add flags to the returned set.
        return Collections.emptySet();
    }

    @Override
    public kg.b_2 createComponent() {
        // Each call returns a new builder that shares this module through self.
        return new ViewModelComponentBuilder(this.self, null);
    }
}
