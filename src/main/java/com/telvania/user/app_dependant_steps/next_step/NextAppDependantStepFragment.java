/*
 * Decides which screen follows once the user's next requirement is known. The view model is built
 * lazily on first use: the fragment is wrapped as the store owner, and that owner feeds the store,
 * extras and factory providers. getResultLiveData exposes the view model's state. setupRetry
 * resets that state to loading and starts a new request, and showResult turns the received
 * requirement into a navigation action.
 */
package com.telvania.user.app_dependant_steps.next_step;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import com.telvania.user.common.model.user.UserRequirement;
import com.quadero.tmiapp.R;

import app.errors.ProcessingError;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;

import nextstep.HiltFragmentBase;
import nextstep.NextStepCoroutine;
import nextstep.NextStepErrorHandler;
import nextstep.NextStepSuccessHandler;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class NextAppDependantStepFragment extends HiltFragmentBase<UserRequirement> {
    public final Lazy viewModelLazy;

    @Override
    public void showResult(ErrorDataResource<? extends UserRequirement, ProcessingError> resource) {
        NavController navController = NavHostFragment.findNavController(this);
        ActionOnlyNavDirections directions;
        // Branches on the requirement's enum position, so data must be non-null here, and
        // reordering the UserRequirement constants changes the destinations; positions above 5
        // navigate nowhere.
        switch (resource.data.ordinal()) {
            case 0:
                directions = new ActionOnlyNavDirections(R.id.action_nextAppDependantStepFragment_to_qr_code_dni_navigation);
                break;
            case 1:
                directions = new ActionOnlyNavDirections(R.id.action_nextAppDependantStepFragment_to_selfie_navigation);
                break;
            // Returns early because the request is navigated here and no directions object is
            // built; the action and MIME type are left null.
            case 2: {
                // The pending-result screen is reached through its deep link
                Uri uri = Uri.parse("android-app://transit.example/selfie_pending_result");
                NavDeepLinkRequest request = new NavDeepLinkRequest(uri, null, null);
                navController.navigate(request);
                return;
            }
            case 3:
                directions = new ActionOnlyNavDirections(R.id.action_nextAppDependantStepFragment_to_addUserToGroupFragment);
                break;
            case 4:
                directions = new ActionOnlyNavDirections(R.id.action_nextAppDependantStepFragment_to_app_terms_and_conditions_navigation);
                break;
            case 5:
                directions = new ActionOnlyNavDirections(R.id.action_nextAppDependantStepFragment_to_appDependantStepsCompletedFragment);
                break;
            default:
                return;
        }
        navController.navigate(directions);
    }

    @Override
    public LiveData getResultLiveData() {
        return ((NextAppDependantStepViewModel) viewModelLazy.getValue()).state;
    }

    @Override
    public void setupRetry() {
        NextAppDependantStepViewModel viewModel = (NextAppDependantStepViewModel) viewModelLazy.getValue();
        // State becomes LOADING with no data or error before the job is launched, so observers see
        // loading first.
        viewModel.state.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
        viewModel.launchJob(new NextStepCoroutine(viewModel), new NextStepSuccessHandler(viewModel),
                new NextStepErrorHandler(viewModel));
    }

    public NextAppDependantStepFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips synchronization; the owner is resolved once on first read, and this lazy
        // is shared by the three providers below.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // No view model exists yet; it is created through these providers on the first getValue,
        // which getResultLiveData or setupRetry triggers.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NextAppDependantStepViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }
}
