package com.telvania.user.login;

import app.api.SingleLiveEvent;
import app.api.UserPreferences;
import app.errors.BaseViewModel;
import app.onboarding.UserRepository;
import app.resource.ErrorDataResource;
import app.resource.MessagingTokenStore;

import com.telvania.user.common.model.user.UserSessionState;

/**
 * State of the login form. The login itself runs from LoginRecaptchaHandler (launchCall with a
 * LoginRequest); its outcome arrives in loginState: LOADING, then SUCCESS with the session state
 * or ERROR.
 */
public final class LoginFormViewModel extends BaseViewModel {

    /** The app preferences: the last e-mail used and whether to remember it. */
    public final MessagingTokenStore appInfo;
    /** The messaging token of this device. */
    public final MessagingTokenStore messagingTokenStore;
    /** The user preferences, cleared when another account logs in. */
    public final UserPreferences sharedPreferences;
    public final UserRepository userRepository;
    public final SingleLiveEvent<ErrorDataResource<UserSessionState, String>> loginState = new SingleLiveEvent<>();

    public LoginFormViewModel(MessagingTokenStore appInfo, MessagingTokenStore messagingTokenStore,
            UserPreferences sharedPreferences, UserRepository userRepository) {
        this.appInfo = appInfo;
        this.messagingTokenStore = messagingTokenStore;
        this.sharedPreferences = sharedPreferences;
        this.userRepository = userRepository;
    }
}
