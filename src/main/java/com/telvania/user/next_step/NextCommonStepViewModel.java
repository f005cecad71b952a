package com.telvania.user.next_step;

import androidx.lifecycle.MutableLiveData;

import base.CoreViewModel;

import nextstep.NextCommonStepState;

import processing.ErrorMapper;
import app.errors.ProcessingError;

import app.resource.NssaResource;

import app.onboarding.UserRepository;

/**
 * Holds the user repository and the live result of the next step. The fragment checks the token
 * through the repository and reads results from resultLiveData.
 */
public final class NextCommonStepViewModel extends CoreViewModel implements ErrorMapper {

    public final UserRepository userRepository;
    public final MutableLiveData<NssaResource<NextCommonStepState, ProcessingError>> resultLiveData = new MutableLiveData<>();

    public NextCommonStepViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
