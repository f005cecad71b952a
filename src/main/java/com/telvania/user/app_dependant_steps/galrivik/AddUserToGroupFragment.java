/*
 * Runs the user-group update step and moves to the next app-dependent step afterwards. A lazily
 * created AddUserToGroupViewModel, built through this package's provider classes, owns
 * resultState, and getResultLiveData hands it to the base fragment. showResult navigates on every
 * call. setupRetry first sets resultState to LOADING and then starts the update again through
 * launchJob, with the success and error handlers bound to the same view model.
 */
package com.telvania.user.app_dependant_steps.galrivik;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.galrivik.coroutines.HiltInjectedFragment;
import app.galrivik.coroutines.SubmitErrorHandler;
import app.galrivik.coroutines.SubmitSuccessHandler;
import app.galrivik.coroutines.UpdateUserGroupSuspendKt;

import com.quadero.tmiapp.R;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class AddUserToGroupFragment extends HiltInjectedFragment {
    public final Lazy viewModelLazy;

    /**
     * Envio exitoso, se navega al siguiente paso dependiente de la app.
     */
    @Override
    public void showResult(ErrorDataResource resource) {
        // The resource argument is not read, so any call follows the same action to the next step.
        NavHostFragment.findNavController(this).navigate(
                new ActionOnlyNavDirections(R.id.action_addUserToGroupFragment_to_nextAppDependantStepFragment));
    }

    @Override
    public LiveData getResultLiveData() {
        // Each call reads the same cached view model, so the LiveData returned here is the one
        // that setupRetry writes LOADING to.
        return ((AddUserToGroupViewModel) viewModelLazy.getValue()).resultState;
    }

    /**
     * Se marca el envio como en curso y se vuelve a lanzar la peticion.
     */
    @Override
    public void setupRetry() {
        AddUserToGroupViewModel viewModel = (AddUserToGroupViewModel) viewModelLazy.getValue();
        // LOADING is set before the job is launched, so observers see the in-progress state before
        // any result from the handlers.
        viewModel.resultState.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
        // The lambda hands the view model and the coroutine continuation to the suspend update.
        // The success and error handlers each receive the same view model instance.
        viewModel.<Unit>launchJob(continuation -> UpdateUserGroupSuspendKt.updateUserGroupSuspend(viewModel, continuation), new SubmitSuccessHandler(viewModel),
                new SubmitErrorHandler(viewModel));
    }

    public AddUserToGroupFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store, extras and factory providers share this single owner lazy. NONE mode takes no
        // lock, so it must be read from one thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AddUserToGroupViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }
}
