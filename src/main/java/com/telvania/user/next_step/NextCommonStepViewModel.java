/*
 * Holds the user repository, which the next-step fragment reads for the stored access token, and
 * the result LiveData that carries either a next-step state or a ProcessingError to that fragment.
 */
package com.telvania.user.next_step;

import androidx.lifecycle.MutableLiveData;

import app.errors.BaseViewModel;

import next.step.NextCommonStepState;

import app.errors.ProcessingErrorMapper;
import app.errors.ProcessingError;

import app.resource.ErrorDataResource;

import app.onboarding.UserRepository;

public final class NextCommonStepViewModel extends BaseViewModel implements ProcessingErrorMapper {

    public final UserRepository userRepository;
    public final MutableLiveData<ErrorDataResource<NextCommonStepState, ProcessingError>> resultLiveData = new MutableLiveData<>();

    public NextCommonStepViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
