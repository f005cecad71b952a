/*
 * OkHttp interceptor that adds an Authorization header carrying the stored access token to each
 * outgoing request, whenever a token is present.
 */
package auth;

import java.io.IOException;
import java.util.Objects;

import app.onboarding.PremainSessionStore;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final PremainSessionStore userInfo;

    public AuthHeaderInterceptor(PremainSessionStore userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        PremainSessionStore userInfo = this.userInfo;
        Intrinsics.checkNotNullParameter(userInfo, "$userInfo");
        Interceptor.Chain realChain = chain;
        Request originalRequest = realChain.request();
        Objects.requireNonNull(originalRequest);
        Request.Builder builder = originalRequest.newBuilder();
        // An empty token sends the request without the header. Otherwise the value is "Bearer "
        // followed by the token, added beside any Authorization header the request already has.
        if (userInfo.getAccessToken().length() > 0) {
            String authHeader = Intrinsics.stringPlus("Bearer ", userInfo.getAccessToken());
            builder.addHeader("Authorization", authHeader);
        }

        return realChain.proceed(builder.build());
    }
}
