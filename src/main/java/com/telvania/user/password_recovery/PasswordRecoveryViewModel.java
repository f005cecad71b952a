/*
 * Holds the user repository and the SingleLiveEvent for password recovery results, whose success
 * data is Void and whose error data is a String.
 */
package com.telvania.user.password_recovery;

import app.errors.BaseViewModel;

import app.api.SingleLiveEvent;

import app.resource.ErrorDataResource;

import app.onboarding.UserRepository;

public final class PasswordRecoveryViewModel extends BaseViewModel {

    public final UserRepository userRepository;
    public final SingleLiveEvent<ErrorDataResource<Void, String>> resultLiveData = new SingleLiveEvent<>();

    public PasswordRecoveryViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
