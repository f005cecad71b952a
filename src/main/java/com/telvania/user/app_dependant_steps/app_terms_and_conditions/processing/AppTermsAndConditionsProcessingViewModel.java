/*
 * Holds the injected user repository and a result event that the processing fragment reads through
 * getResultLiveData. It also implements ProcessingErrorMapper for the shared error handling.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing;

import app.errors.BaseViewModel;

import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import app.api.SingleLiveEvent;

import app.onboarding.UserRepository;

import app.resource.ErrorDataResource;

public final class AppTermsAndConditionsProcessingViewModel extends BaseViewModel implements ProcessingErrorMapper {
    public final UserRepository userRepository;
    /**
     * Created empty here; values arrive only when a processing job reports back.
     */
    public final SingleLiveEvent<ErrorDataResource<Void, ProcessingError>> result;

    public AppTermsAndConditionsProcessingViewModel(UserRepository userRepository) {
        // Construction fails at once if the repository is null.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        this.result = new SingleLiveEvent<>();
    }
}
