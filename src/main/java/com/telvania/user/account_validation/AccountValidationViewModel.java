package com.telvania.user.account_validation;

import app.api.SingleLiveEvent;

import app.onboarding.UserRepository;

import resource.Resource;

import userflow.UserBaseViewModel;

/**
 * Holds the user repository and a one-shot result event the fragment reads through
 * getResultSource().
 */
public final class AccountValidationViewModel extends UserBaseViewModel {
    public final UserRepository userRepository;
    public final SingleLiveEvent<Resource<Void, String>> resultState;

    public AccountValidationViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        this.resultState = new SingleLiveEvent<>();
    }
}
