package com.telvania.user.app_dependant_steps.selfie.pending_result;

import androidx.fragment.app.FragmentViewModelLazyKt;

import coroutines.Builders;

import databinding.FragmentSelfiePendingResultBinding;

import app.errors.BaseViewModel;
import app.errors.RepeatCallCoroutine;

import functions.Function1;

import internal.Reflection;

import kotlin.LazyThreadSafetyMode;

import lazy.Lazy;
import lazy.LazyInit;

import api.errors.ResultObserver;

import app.resource.Resource;
import app.resource.ResourceStatus;

import app.selfie.BaseBindingFragment;
import app.selfie.ErrorHandler;
import app.selfie.PendingStatusHandler;
import app.selfie.SelfiePendingResultStatusCoroutine;

import views.ViewBinder;

/**
 * Waiting screen shown while the selfie result is requested repeatedly until a handler stops it.
 */
public final class SelfiePendingResultFragment extends BaseBindingFragment<FragmentSelfiePendingResultBinding> {
    public static final int INITIAL_VALUE = 0;
    public final Lazy viewModelLazy;

    @Override
    public void setupObservers() {
        // Observation is set up before the polling job is launched, so no status result arrives
        // before anything observes it.
        getPendingResultViewModel().selfieStatus.observe(C(), new ResultObserver(this));
        SelfiePendingResultViewModel model = getPendingResultViewModel();
        model.selfieStatus.k(new Resource<>(ResourceStatus.LOADING, null, null));
        // Status results go to the pending handler and failures to the error handler; both hold
        // the same view model.
        SelfiePendingResultStatusCoroutine statusCall = new SelfiePendingResultStatusCoroutine(model, null);
        PendingStatusHandler pendingStatusHandler = new PendingStatusHandler(model);
        ErrorHandler errorHandler = new ErrorHandler(model);
        // Keeps the started job so the view model can cancel the repeated status requests
        model.pollingJob = Builders.launch(ViewBinder.getViewModelScope(model), null, 0,
                new RepeatCallCoroutine(model, statusCall, (Function1) pendingStatusHandler, errorHandler, 10L, null), 3, null);
    }

    /**
     * The binding comes from BindingInflater; the view model comes lazily from this fragment's own
     * store.
     */
    public SelfiePendingResultFragment() {
        super(BindingInflater.INSTANCE);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyInit.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SelfiePendingResultViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    /**
     * The layout needs no setup here.
     */
    @Override
    public void setupViews() {}

    @Override
    public BaseViewModel getViewModel() {
        return getPendingResultViewModel();
    }

    /**
     * The first call creates the view model, so it must not run before the fragment is attached.
     */
    public final SelfiePendingResultViewModel getPendingResultViewModel() {
        return (SelfiePendingResultViewModel) viewModelLazy.getValue();
    }
}
