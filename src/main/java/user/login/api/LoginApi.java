package user.login.api;

import com.telvania.user.api.user_login.model.StartLoginResponse;
import com.telvania.user.api.user_login.model.StartLoginWithCredentialsRequest;
import com.telvania.user.api.user_login.model.StartLoginWithRefreshTokenRequest;

import tg.d_2;
import vk.b_2;
import vk.y_2;

import yk.a_2;
import yk.k_2;
import yk.o_2;

/**
 * All three methods post JSON to the same token path with the same headers. They differ only in
 * the request body type and in how the StartLoginResponse comes back.
 */
public interface LoginApi {

    @k_2({"Accept:application/json", "Content-Type:application/json;"})
    @o_2("v1/keycloak/token")
    Object loginWithCredentials(
            @a_2
            StartLoginWithCredentialsRequest postLogin,
            d_2<? super y_2<StartLoginResponse>> continuation);

    @k_2({"Accept:application/json", "Content-Type:application/json;"})
    @o_2("v1/keycloak/token")
    Object refreshLogin(
            @a_2
            StartLoginWithRefreshTokenRequest postLogin,
            d_2<? super y_2<StartLoginResponse>> continuation);

    /**
     * Unlike the two methods above, this returns a b_2 directly and takes no continuation
     * argument.
     */
    @k_2({"Accept:application/json", "Content-Type:application/json;"})
    @o_2("v1/keycloak/token")
    b_2<StartLoginResponse> refreshLoginCall(
            @a_2
            StartLoginWithRefreshTokenRequest postLogin);

}
