/*
 * Waits for the selfie check to finish by polling its status, and leaves for the result screen
 * once a final status arrives. setupObservers binds a ResultObserver to the view model's
 * selfieStatus, marks it loading, and starts a repeated status call in the view model scope; each
 * update reaches onResult. The view model is built lazily, with the fragment acting as its own
 * store owner. The binding comes from BindingInflater.
 */
package com.telvania.user.app_dependant_steps.selfie.pending_result;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.FragmentSelfiePendingResultBinding;

import app.errors.BaseViewModel;
import app.errors.RepeatCallCoroutine;


import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import api.errors.ResultObserver;

import app.resource.Resource;
import app.resource.ResourceStatus;

import app.selfie.ActionSelfiePendingResultToSelfieResult;
import app.selfie.BaseBindingFragment;
import app.selfie.ErrorHandler;
import app.selfie.PendingStatusHandler;
import app.selfie.SelfiePendingResultStatusCoroutine;

import com.telvania.user.common.model.user.SelfieStatus;

public final class SelfiePendingResultFragment extends BaseBindingFragment<FragmentSelfiePendingResultBinding> implements ResultObserver.Receiver {
    public static final int INITIAL_VALUE = 0;
    public final Lazy viewModelLazy;

    @Override
    public void setupObservers() {
        // Observation is tied to the view lifecycle, so updates stop reaching this fragment when
        // its view is destroyed, while the polling job keeps running in the view model.
        getPendingResultViewModel().selfieStatus.observe(getViewLifecycleOwner(), new ResultObserver(this));
        SelfiePendingResultViewModel model = getPendingResultViewModel();
        // LOADING is posted on every call, even when an earlier job is still running; onResult
        // ignores it.
        model.selfieStatus.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        SelfiePendingResultStatusCoroutine statusCall = new SelfiePendingResultStatusCoroutine(model);
        PendingStatusHandler pendingStatusHandler = new PendingStatusHandler(model);
        ErrorHandler errorHandler = new ErrorHandler(model);
        // Keeps the started job so the view model can cancel the repeated status requests
        RepeatCallCoroutine repeatCall = new RepeatCallCoroutine(model, statusCall, pendingStatusHandler, errorHandler, 10L);
        // Launches only when no job exists or the last one has finished or been cancelled, so a
        // recreated view does not start a second loop; viewModelScope is cancelled when the view
        // model is cleared, which ends the loop.
        if (model.pollingJob == null || !model.pollingJob.isActive()) {
            model.pollingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> repeatCall.run(scope, continuation));
        }
    }

    public SelfiePendingResultFragment() {
        super(BindingInflater.INSTANCE);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Unsynchronized lazy shared by the store, extras and factory providers; it resolves the
        // owner, this fragment, once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SelfiePendingResultViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    @Override
    public void setupViews() {}

    @Override
    public BaseViewModel getViewModel() {
        return getPendingResultViewModel();
    }

    public final SelfiePendingResultViewModel getPendingResultViewModel() {
        return (SelfiePendingResultViewModel) viewModelLazy.getValue();
    }

    /**
     * Each polled status arrives here through ResultObserver. A final status (anything but
     * PENDING) leads to the result screen with its status and message; an error message is shown
     * while the polling goes on.
     */
    @Override
    public void onResult(Object value) {
        Resource<SelfieStatus> resource = (Resource<SelfieStatus>) value;
        // A SUCCESS whose status is PENDING, and any LOADING resource, fall through and change
        // nothing.
        if (resource.status == ResourceStatus.SUCCESS && resource.data.status != SelfieStatus.Status.PENDING) {
            NavHostFragment.findNavController(this).navigate(
                    new ActionSelfiePendingResultToSelfieResult(resource.data.status, resource.data.message));
        } else if (resource.status == ResourceStatus.ERROR && binding != null) {
            binding.textViewMessage.setText(resource.message);
        }
    }
}
