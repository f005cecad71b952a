/*
 * Holds the DNI processing state: the repository it is built with and a uiState event that the
 * fragment both writes to and observes.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.processing;

import solberel.DniValidationResult;

import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;

import app.api.SingleLiveEvent;

import app.onboarding.UserRepository;

import app.resource.ErrorDataResource;

import app.errors.BaseViewModel;

public final class DniQrCodeProcessingViewModel extends BaseViewModel implements ProcessingErrorMapper {

    public final UserRepository userRepository;
    /**
     * Starts empty; the fragment's setupRetry writes LOADING into it, and getResultLiveData
     * exposes it.
     */
    public final SingleLiveEvent<ErrorDataResource<DniValidationResult, ProcessingError>> uiState = new SingleLiveEvent<>();

    public DniQrCodeProcessingViewModel(UserRepository userRepository) {
        super();

        this.userRepository = userRepository;
    }
}
