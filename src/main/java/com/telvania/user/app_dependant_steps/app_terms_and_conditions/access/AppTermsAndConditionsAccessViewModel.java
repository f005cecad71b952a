package com.telvania.user.app_dependant_steps.app_terms_and_conditions.access;

import app.api.SingleLiveEvent;

import app.errors.ProcessingErrorMapper;

import app.onboarding.UserRepository;

import app.resource.ErrorDataResource;

import app.errors.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * termsState starts empty. Its String data is what the fragment passes on as terms text in
 * onSuccess.
 */
public final class AppTermsAndConditionsAccessViewModel extends BaseViewModel implements ProcessingErrorMapper {
    public final UserRepository userRepository;
    public final SingleLiveEvent<ErrorDataResource<String, String>> termsState;

    public AppTermsAndConditionsAccessViewModel(UserRepository userRepository) {
        super();
        // A null repository throws before any field is set.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        termsState = new SingleLiveEvent<>();
    }
}
