package user.login.api;

import api.errors.NssaApiDataSource;

public final class LoginRemoteSource extends NssaApiDataSource {

    public final LoginApi api;

    /**
     * Stores the given service as the public, final api field; super() runs first.
     */
    public LoginRemoteSource(LoginApi apiService) {
        super();
        api = apiService;
    }
}
