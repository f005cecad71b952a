/*
 * Keeps the polled selfie status as LiveData, along with the handle of the job that polls it. The
 * fragment checks pollingJob before launching, so a new job starts only when none is active.
 */
package com.telvania.user.app_dependant_steps.selfie.pending_result;

import androidx.lifecycle.MutableLiveData;

import app.errors.BaseViewModel;

import com.telvania.user.common.model.user.SelfieStatus;

import kotlinx.coroutines.Job;

import app.onboarding.UserRepository;

import app.resource.Resource;

public final class SelfiePendingResultViewModel extends BaseViewModel {
    public final UserRepository userRepository;

    public SelfiePendingResultViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        this.selfieStatus = new MutableLiveData<>();
    }

    public final MutableLiveData<Resource<SelfieStatus>> selfieStatus;

    public Job pollingJob;
}
