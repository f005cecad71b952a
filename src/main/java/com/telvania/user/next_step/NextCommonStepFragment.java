/*
 * Decides where the user goes after a common step and navigates there. setupRetry fills the view
 * model's result LiveData in one of two ways: it launches a job with its result and error
 * handlers, or, when no token is stored, it sets an 'other' state directly. getResultLiveData
 * exposes that LiveData, and showResult turns each result into an error display, a navigation
 * action or a switch to the main activity. The view model is created lazily through an owner lazy
 * built in the constructor.
 */
package com.telvania.user.next_step;

import android.content.Intent;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quadero.tmiapp.R;

import config.AppConfig;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;


import next.step.NextCommonStepBaseFragment;
import next.step.NextCommonStepBooleanState;
import next.step.NextCommonStepEmailState;
import next.step.NextCommonStepErrorHandler;
import next.step.NextCommonStepTermsState;
import nextstep.NextCommonStepLaunchBlock;
import next.step.NextCommonStepOtherState;
import next.step.NextCommonStepResultHandler;
import next.step.NextCommonStepState;
import next.step.NextCommonStepToAccountValidationDirections;

import app.errors.ProcessingError;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class NextCommonStepFragment extends NextCommonStepBaseFragment<NextCommonStepState> {

    /**
     * Lazy for the NextCommonStepViewModel; the instance is created on the first getValue call,
     * after construction.
     */
    public final Lazy viewModel;

    public NextCommonStepFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        // The owner lazy resolves to this fragment and is shared by the store, extras and factory
        // suppliers, so all three use the same owner; NONE means no locking, so it must first be
        // read on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerSupplier));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NextCommonStepViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new DefaultExtrasSupplier(null, ownerLazy),
                new DefaultFactorySupplier(this, ownerLazy));
    }

    @Override
    public LiveData<ErrorDataResource<NextCommonStepState, ProcessingError>> getResultLiveData() {
        return ((NextCommonStepViewModel) viewModel.getValue()).resultLiveData;
    }

    @Override
    public void setupRetry() {
        NextCommonStepViewModel value = (NextCommonStepViewModel) viewModel.getValue();
        // Only an access token of length 0 skips the request; any other token launches the step
        // job.
        if (value.userRepository.userInfo.getAccessToken().length() > 0) {
            value.launchJob(
                    new NextCommonStepLaunchBlock(value, null),
                    new NextCommonStepResultHandler(value),
                    new NextCommonStepErrorHandler(value)
            );
        } else {
            // Without a stored token the next step is the login form.
            MutableLiveData<ErrorDataResource<NextCommonStepState, ProcessingError>> resultLiveData = value.resultLiveData;
            NextCommonStepOtherState state = new NextCommonStepOtherState();
            // setValue delivers the state at once to active observers and must run on the main
            // thread; showResult maps this state to the login form.
            resultLiveData.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, state, null));
        }
    }

    @Override
    public void showResult(ErrorDataResource<? extends NextCommonStepState, ProcessingError> result) {
        // A failed request shows its message with the retry button instead of navigating.
        if (result.status == ResourceStatus.ERROR) {
            // A null errorData and an empty message both fall back to
            // R.string.error_default_message; a message such as "Timeout" is shown as is.
            String message = result.errorData != null ? result.errorData.message : "";
            applyProcessingState(null, message.length() > 0 ? message : getString(R.string.error_default_message), 0, 0);
            return;
        }
        // Every non-error status must carry data; a null here throws NullPointerException.
        NextCommonStepState state = Objects.requireNonNull(result.data);
        // The four state types map to four outcomes; a state of any other type is ignored.
        if (state instanceof NextCommonStepOtherState) {
            NavHostFragment.findNavController(this)
                    .navigate(new ActionOnlyNavDirections(R.id.action_nextCommonStepFragment_to_loginFormFragment));
        } else if (state instanceof NextCommonStepEmailState) {
            String email = ((NextCommonStepEmailState) state).email;
            // The email travels as the first navigation argument to account validation; the second
            // argument is null.
            NavHostFragment.findNavController(this).navigate(new NextCommonStepToAccountValidationDirections(email, null));
        } else if (state instanceof NextCommonStepBooleanState) {
            boolean enabled = ((NextCommonStepBooleanState) state).enabled;
            ActionOnlyNavDirections action;
            // true selects the core app-dependent steps graph, false the other one.
            if (enabled) {
                action = new ActionOnlyNavDirections(R.id.action_nextCommonStepFragment_to_app_dependant_steps_core_nav_graph);
            } else {
                action = new ActionOnlyNavDirections(R.id.action_nextCommonStepFragment_to_app_dependant_steps_nav_graph);
            }
            NavHostFragment.findNavController(this).navigate(action);
        } else if (state instanceof NextCommonStepTermsState) {
            var intent = new Intent(getActivity(), AppConfig.mainActivityClass);
            startActivity(intent);
            // Finishing the current activity after starting the main activity keeps the user from
            // returning to this flow with Back.
            requireActivity().finish();
        }
    }
}
