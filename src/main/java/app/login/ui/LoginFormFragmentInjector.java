/*
 * Injection contract that Hilt's generated component implements for the login form fragment.
 */
package app.login.ui;

import com.telvania.user.login.LoginFormFragment;

public interface LoginFormFragmentInjector {
    void inject(LoginFormFragment fragment);
}
