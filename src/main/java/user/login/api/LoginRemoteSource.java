/*
 * Keeps the LoginApi passed to the constructor in the final public api field for callers of this
 * data source.
 */
package user.login.api;

import datasource.BaseApiDataSource;

public final class LoginRemoteSource extends BaseApiDataSource {

    public final LoginApi api;

    public LoginRemoteSource(LoginApi apiService) {
        super();
        api = apiService;
    }
}
