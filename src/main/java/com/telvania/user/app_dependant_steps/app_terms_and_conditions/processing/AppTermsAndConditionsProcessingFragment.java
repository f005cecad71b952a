/*
 * Hosts a processing step whose view model is created lazily through a chain of small provider
 * functions, then hands the job to the base fragment's processing flow. FragmentOwnerProvider
 * returns this fragment. ViewModelStoreOwnerProvider turns that into a lazy owner, which the
 * store, creation-extras and factory providers all share. setupRetry starts the view model's job
 * with request, success and error handlers bound to it. getResultLiveData exposes the view model's
 * result event, and showResult moves to the next step.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;

import com.quadero.tmiapp.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import app.resource.ErrorDataResource;

import elmenex.HiltElmeNexFragment;
import elmenex.ProcessingErrorHandler;
import elmenex.ProcessingRequest;
import elmenex.ProcessingSuccessHandler;

public final class AppTermsAndConditionsProcessingFragment extends HiltElmeNexFragment {

    public final Lazy viewModel$delegate;

    public AppTermsAndConditionsProcessingFragment() {
        FragmentOwnerProvider fragmentOwnerProviderVar = new FragmentOwnerProvider(this);
        // The lazy uses LazyThreadSafetyMode.NONE, so it has no locking and its first read must
        // not race across threads; the three providers below share this one owner instance.
        Lazy ownerList = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentOwnerProviderVar));
        // View model scoped to this fragment, created on first access
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppTermsAndConditionsProcessingViewModel.class), new ViewModelStoreProvider(ownerList), new CreationExtrasProvider(null, ownerList), new ViewModelFactoryProvider(this, ownerList));
    }

    @Override
    public void setupRetry() {
        // Each retry builds new request, success and error handler objects, all bound to the same
        // view model.
        AppTermsAndConditionsProcessingViewModel viewModel = (AppTermsAndConditionsProcessingViewModel) this.viewModel$delegate.getValue();
        viewModel.launchJob(new ProcessingRequest(viewModel), new ProcessingSuccessHandler(viewModel), new ProcessingErrorHandler(viewModel));
    }

    @Override
    public LiveData getResultLiveData() {
        return ((AppTermsAndConditionsProcessingViewModel) this.viewModel$delegate.getValue()).result;
    }

    @Override
    public void showResult(ErrorDataResource resource) {
        // The resource is not inspected: every call navigates with the same action id.
        NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_appTermsAndConditionsProcessingFragment_to_nextAppDependantStepFragment));
    }
}
