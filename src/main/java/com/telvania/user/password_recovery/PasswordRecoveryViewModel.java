package com.telvania.user.password_recovery;

import base.CoreViewModel;

import app.api.SingleLiveEvent;

import app.resource.NssaResource;

import app.onboarding.UserRepository;

/**
 * Publishes recovery results through a SingleLiveEvent that carries no data and a String as the
 * error.
 */
public final class PasswordRecoveryViewModel extends CoreViewModel {

    public final UserRepository userRepository;
    public final SingleLiveEvent<NssaResource<Void, String>> resultLiveData = new SingleLiveEvent<>();

    public PasswordRecoveryViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
