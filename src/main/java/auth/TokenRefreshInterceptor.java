/*
 * OkHttp interceptor that renews the session when a response comes back with status 401. It reads
 * the stored refresh token and calls the login API synchronously with it and the app's client id.
 * It then saves the three tokens returned and sends a rebuilt copy of the request through the rest
 * of the chain. Responses with any other status are returned as they came.
 */
package auth;

import com.telvania.user.api.user_login.model.StartLoginResponse;
import com.telvania.user.api.user_login.model.StartLoginWithRefreshTokenRequest;

import config.AppConfig;

import user.login.api.LoginApi;

import app.onboarding.PremainSessionStore;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class TokenRefreshInterceptor implements Interceptor {
    public final PremainSessionStore userInfo;
    public final LoginApi refreshApi;

    public TokenRefreshInterceptor(PremainSessionStore userInfo, LoginApi refreshApi) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
        this.refreshApi = refreshApi;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Response response = realChain.proceed(request);
        Response newResponse = null;
        // On 401 the session is refreshed once and the request is sent again
        if (response.code() == 401) {
            Intrinsics.checkNotNullExpressionValue(request, "request");

            LoginApi refreshApi = this.refreshApi;
            String clientId = AppConfig.getClientId();
            Intrinsics.checkNotNullExpressionValue(clientId, "getClientId()");
            // A missing refresh token is read as an empty string, which is still sent in the
            // refresh request.
            String refreshToken = this.userInfo.sharedPreferences.getString("PREMAIN_USER_REFRESH_TOKEN_KEY", "");
            Intrinsics.checkNotNull(refreshToken);
            // execute() blocks the calling thread until the refresh call completes; an IOException
            // from it propagates out of intercept.
            StartLoginResponse body = (StartLoginResponse) refreshApi.refreshLoginCall(new StartLoginWithRefreshTokenRequest(
                    clientId, true, "refresh_token", "nssa", refreshToken)).execute().body();
            // Without a body nothing is saved and the request is not sent again.
            if (body != null) {
                this.userInfo.saveSession(body.getAccessToken(), body.getRefreshToken(), body.getFirebaseToken());
                Request newRequest = request.newBuilder().build();
                // The 401 response is closed before the request is sent again.
                response.close();
                newResponse = realChain.proceed(newRequest);
            }
            // newResponse is still null when the refresh gave no body, so the caller receives the
            // original 401 response.
            response = newResponse == null ? response : newResponse;
        }

        return response;
    }
}
