/*
 * Holds the user repository given at construction and a single-fire result event that the account
 * validation fragment exposes as its result source.
 */
package com.telvania.user.account_validation;

import app.api.SingleLiveEvent;

import app.onboarding.UserRepository;

import app.resource.ErrorDataResource;

import app.errors.BaseViewModel;

public final class AccountValidationViewModel extends BaseViewModel {
    public final UserRepository userRepository;
    public final SingleLiveEvent<ErrorDataResource<Void, String>> resultState;

    public AccountValidationViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        this.resultState = new SingleLiveEvent<>();
    }
}
