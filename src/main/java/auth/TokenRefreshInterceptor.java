package auth;

import com.telvania.user.api.user_login.model.StartLoginResponse;
import com.telvania.user.api.user_login.model.StartLoginWithRefreshTokenRequest;

import config.AppConfig;

import dk.f_2;

import user.login.api.LoginApi;

import app.onboarding.PremainSessionStore;

import w.e_2;

import zj.c0_2;
import zj.s_2;
import zj.y_2;

/**
 * Retries at most once per request. Any response other than 401 is returned untouched.
 */
public final class TokenRefreshInterceptor implements s_2 {
    public final PremainSessionStore userInfo;
    public final LoginApi refreshApi;

    public TokenRefreshInterceptor(PremainSessionStore userInfo, LoginApi refreshApi) {
        e_2.f(userInfo, "userInfo");
        this.userInfo = userInfo;
        this.refreshApi = refreshApi;
    }

    @Override
    public c0_2 a(s_2.a_2 chain) {
        f_2 realChain = (f_2) chain;
        y_2 request = realChain.e;
        c0_2 response = realChain.a(request);
        c0_2 newResponse = null;
        // On 401 the session is refreshed once and the request is sent again
        if (response.z == 401) {
            e_2.e(request, "request");

            LoginApi refreshApi = this.refreshApi;
            String clientId = AppConfig.clientId;
            e_2.e(clientId, "getClientId()");
            // A missing refresh token falls back to an empty string, and the refresh call is still
            // made with it.
            String value = this.userInfo.sharedPreferences.getString("PREMAIN_USER_REFRESH_TOKEN_KEY", "");
            e_2.c(value);
            StartLoginResponse body = (StartLoginResponse) refreshApi.refreshLoginCall(new StartLoginWithRefreshTokenRequest(
                    clientId, true, "refresh_token", "nssa", value)).n().b;
            // A null refresh body skips the retry and leaves the original 401 response as the
            // result.
            if (body != null) {
                this.userInfo.saveSession(body.getAccessToken(), body.getRefreshToken(), body.getFirebaseToken());
                // The retry is an unchanged copy of the original request. Only the session saved
                // just above differs before it is sent again.
                y_2 newRequest = new y_2.a_2(request).a();
                newResponse = realChain.b(newRequest, realChain.b, realChain.c);
            }
            response = newResponse == null ? response : newResponse;
        }

        return response;
    }
}
