package com.telvania.user.app_dependant_steps.next_step;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import com.telvania.user.common.model.user.UserRequirement;
import com.quadero.tmiapp.R;

import app.errors.ProcessingError;

import internal.Reflection;

import kotlin.LazyThreadSafetyMode;

import lazy.Lazy;
import lazy.LazyInit;

import metrics.NavFinder;

import navigation.ActionOnlyNavDirections;
import navigation.NavController;
import navigation.NavDeepLinkRequest;
import navigation.NavDestination;

import nextstep.HiltFragmentBase;
import nextstep.NextStepCoroutine;
import nextstep.NextStepErrorHandler;
import nextstep.NextStepSuccessHandler;

import app.resource.NssaResource;
import app.resource.ResourceStatus;

/**
 * Routes the user to the screen for the next pending requirement in the loaded resource.
 */
public final class NextAppDependantStepFragment extends HiltFragmentBase<UserRequirement> {
    public final Lazy viewModelLazy;

    @Override
    public void onDataLoaded(NssaResource<? extends UserRequirement, ProcessingError> resource) {
        NavController navController = NavFinder.findNavController(this);
        Object data = resource.data;
        ActionOnlyNavDirections directions;
        // Branches on the enum ordinal, so reordering the UserRequirement constants changes which
        // screen each value opens.
        switch (((UserRequirement) data).ordinal()) {
            case 0:
                directions = new ActionOnlyNavDirections(R.id.action_nextAppDependantStepFragment_to_qr_code_dni_navigation);
                break;
            case 1:
                directions = new ActionOnlyNavDirections(R.id.action_nextAppDependantStepFragment_to_selfie_navigation);
                break;
            case 2: {
                // The pending-result screen is reached through its deep link
                Uri uri = Uri.parse("android-app://transit.example/selfie_pending_result");
                NavDeepLinkRequest request = new NavDeepLinkRequest(uri, null, null);
                // Resolves the deep link against the current graph; with no matching destination
                // this throws instead of leaving the user here.
                NavDestination.DeepLinkMatch match = navController._graph.matchDeepLink(request);
                if (match == null) {
                    throw new IllegalArgumentException("Navigation destination that matches request " + request
                            + " cannot be found in the navigation graph " + navController._graph);
                }
                // Combines the destination's default arguments with those taken from the link; an
                // empty Bundle is used when that gives none.
                Bundle args = match.destination.addInDefaultArgs(match.matchingArgs);
                if (args == null) {
                    args = new Bundle();
                }
                NavDestination destination = match.destination;
                Intent intent = new Intent();
                intent.setDataAndType((Uri) request.uri, (String) request.mimeType);
                intent.setAction((String) request.action);
                // The request is attached as an Intent under this key so the destination can read
                // the link it was opened through.
                args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                navController.navigate(destination, args, null, null);
                // This branch has already navigated, so it returns before the shared navigate call
                // below.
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
                // Ordinals outside 0 to 5 leave the user on this screen.
                return;
        }
        navController.navigate(directions);
    }

    @Override
    public LiveData getResourceLiveData() {
        return ((NextAppDependantStepViewModel) viewModelLazy.getValue()).state;
    }

    @Override
    public void fetchData() {
        NextAppDependantStepViewModel viewModel = (NextAppDependantStepViewModel) viewModelLazy.getValue();
        viewModel.state.k(new NssaResource<>(ResourceStatus.LOADING, null, null));
        // The request runs in the view model, with separate handlers for success and for errors.
        viewModel.launchRequest(new NextStepCoroutine(viewModel, null), new NextStepSuccessHandler(viewModel),
                new NextStepErrorHandler(viewModel));
    }

    /**
     * The view model comes lazily from this fragment's own store; NONE means no locking, so first
     * access must come from one thread.
     */
    public NextAppDependantStepFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyInit.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NextAppDependantStepViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }
}
