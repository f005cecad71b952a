/*
 * ViewModel for a sign-up form that holds a UserRepository, a PremainSessionStore and a
 * SingleLiveEvent for the sign-up result; both dependencies must be non-null when it is built.
 */
package com.telvania.user.sign_up.viewmodel;

import app.api.SingleLiveEvent;

import app.onboarding.PremainSessionStore;
import app.onboarding.UserRepository;

import app.resource.ErrorDataResource;

import app.errors.BaseViewModel;

import signup.InputFieldErrorMessages;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFormViewModel extends BaseViewModel {

    public final UserRepository userRepository;
    public final PremainSessionStore userInfo;
    /**
     * Typed with Void data and InputFieldErrorMessages errors; it is created once here and never
     * replaced, since the field is final.
     */
    public final SingleLiveEvent<ErrorDataResource<Void, InputFieldErrorMessages>> signUpResult
            = new SingleLiveEvent<>();


    public SignUpFormViewModel(PremainSessionStore userInfo, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.userInfo = userInfo;
        this.userRepository = userRepository;
    }



}
