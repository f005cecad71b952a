/*
 * Holds the result of looking up the user's next requirement, as a resource of a UserRequirement
 * or a ProcessingError, together with the repository passed in. The fragment reads and resets
 * state and hands this instance to the job it launches.
 */
package com.telvania.user.app_dependant_steps.next_step;

import app.api.SingleLiveEvent;

import app.errors.BaseViewModel;

import com.telvania.user.common.model.user.UserRequirement;

import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;

import app.onboarding.UserRepository;

import app.resource.ErrorDataResource;

public final class NextAppDependantStepViewModel extends BaseViewModel implements ProcessingErrorMapper {
    public final UserRepository userRepository;

    public NextAppDependantStepViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        this.state = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<ErrorDataResource<UserRequirement, ProcessingError>> state;
}
