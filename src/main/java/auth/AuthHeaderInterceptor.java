package auth;

import dk.f_2;

import java.util.Objects;

import app.onboarding.PremainSessionStore;

import w.e_2;

import zj.c0_2;
import zj.s_2;
import zj.y_2;

/**
 * Adds a bearer token to each outgoing request, reading the token fresh from the session store on
 * every call.
 */
public final class AuthHeaderInterceptor implements s_2 {
    public final PremainSessionStore userInfo;

    public AuthHeaderInterceptor(PremainSessionStore userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final c0_2 a(s_2.a_2 chain) {
        PremainSessionStore userInfo = this.userInfo;
        e_2.f(userInfo, "$userInfo");
        f_2 realChain = (f_2) chain;
        y_2 originalRequest = realChain.e;
        Objects.requireNonNull(originalRequest);
        y_2.a_2 builder = new y_2.a_2(originalRequest);
        // An empty access token adds no Authorization header, and the request goes on with its
        // original headers.
        if (userInfo.getAccessToken().length() > 0) {
            String authHeader = e_2.k("Bearer ", userInfo.getAccessToken());
            builder.c.a("Authorization", authHeader);
        }

        return realChain.b(builder.a(), realChain.b, realChain.c);
    }
}
