/*
 * Holds what the user-group step needs: the user repository and the premain session store, both
 * required to be non-null. It also holds resultState, a single-live event typed with String and
 * ProcessingError. resultState starts empty, and the fragment's retry sets it to LOADING before
 * relaunching the update.
 */
package com.telvania.user.app_dependant_steps.galrivik;

import app.api.SingleLiveEvent;

import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;

import app.onboarding.PremainSessionStore;
import app.onboarding.UserRepository;

import app.resource.ErrorDataResource;

import app.errors.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddUserToGroupViewModel extends BaseViewModel implements ProcessingErrorMapper {
    public final UserRepository userRepository;
    public final PremainSessionStore userInfo;
    public final SingleLiveEvent<ErrorDataResource<String, ProcessingError>> resultState;

    public AddUserToGroupViewModel(UserRepository userRepository, PremainSessionStore userInfo) {
        super();
        // Both checks run before any assignment, so a null argument throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userRepository = userRepository;
        this.userInfo = userInfo;
        resultState = new SingleLiveEvent<>();
    }
}
