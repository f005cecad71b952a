/*
 * Runs the configuration retrieval step of trip validation. It inflates a screen with a retry
 * button, a Lottie animation and a message text. Through overridden hooks it gives those views and
 * the view model's result LiveData to LoadingStateFragment, and it navigates to line selection
 * once a result is shown. The constructor only wires providers, and the view model is built or
 * fetched on the first viewModelLazy.getValue(). setupRetry marks the result as loading, then
 * launches the retrieval of available lines with success and error handlers bound to the same view
 * model.
 */
package com.quadero.tmiapp.trip_validation.brarirel.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AnimatedStepBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;
import com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.base.LoadingStateFragment;
import processing.ResultAction;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

import app.brarirel.coroutines.RetrieveAvailableLinesSuspendKt;
import retrieval.RetrieveConfigError;
import retrieval.RetrieveConfigSuccess;

public final class ConfigRetrievalFragment extends LoadingStateFragment {
    /**
     * Assigned only in createContentView; the three view getters read it without a null check, so
     * they throw if called before the content view exists.
     */
    public AnimatedStepBinding binding;
    /**
     * Nothing is created at construction. The first getValue resolves the owner, store, extras and
     * factory through the providers built below and returns the view model scoped to this
     * fragment.
     */
    public final Lazy viewModelLazy;

    public ConfigRetrievalFragment() {
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // The owner producer returns this fragment, and NONE mode resolves it without locking, so
        // this lazy must be read from one thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // The store, extras and factory providers share ownerLazy, so all three are taken from the
        // same owner.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ConfigRetrievalViewModel.class),
            new ViewModelStoreProvider(ownerLazy),
            new CreationExtrasProvider(null, ownerLazy),
            new FactoryProvider(this, ownerLazy)
        );
    }

    /** Its view model comes from the app's DI, through the hosting activity's Hilt factory. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity throws if the fragment is not attached, so this works only once the
        // fragment has an activity; FactoryProvider reaches here when the view model is first
        // requested.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }

    /**
     * Looks up the three required children in order and builds the binding from them; at the first
     * lookup that fails it stops and throws.
     */
    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(com.quadero.tmiapp.R.layout.fragment_brarirel, null, false);
        // id always holds the view being looked up, so the exception names the missing one: if the
        // button is found but the animation is not, the message names processingAnimationView.
        int id = com.quadero.tmiapp.R.id.buttonRetry;
        Button button = (Button) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.buttonRetry);
        if (button != null) {
            id = com.quadero.tmiapp.R.id.processingAnimationView;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view,
                    com.quadero.tmiapp.R.id.processingAnimationView);
            if (animation != null) {
                id = com.quadero.tmiapp.R.id.textViewMessage;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, com.quadero.tmiapp.R.id.textViewMessage);
                if (messageText != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    AnimatedStepBinding inflate = new AnimatedStepBinding((ConstraintLayout) view, button, animation, messageText, 2);
                    binding = inflate;
                    ConstraintLayout root = inflate.getRoot();
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showResult(ErrorDataResource value) {
        // Only a retrieval that went through arrives here (ResultObserver shows a failure with the
        // retry button); it leads to line selection with no payload and UNDEFINED status.
        NavController navController = NavHostFragment.findNavController(this);
        ResultAction action = new ResultAction(null, InspectionResultStatus.UNDEFINED);
        navController.navigate(action);
    }

    @Override
    public LiveData getResultLiveData() {
        return ((ConfigRetrievalViewModel) viewModelLazy.getValue()).resultLiveData;
    }

    @Override
    public void setupRetry() {
        ConfigRetrievalViewModel viewModel = (ConfigRetrievalViewModel) viewModelLazy.getValue();
        // LOADING is set before the call is launched so the screen shows progress first; setValue
        // must run on the main thread.
        viewModel.resultLiveData.setValue(new ErrorDataResource<>(ResourceStatus.LOADING, null, null));
        viewModel.launchRepositoryCall(cont -> RetrieveAvailableLinesSuspendKt.retrieveAvailableLinesSuspend(viewModel, true, cont),
                new RetrieveConfigSuccess(viewModel), new RetrieveConfigError(viewModel));
    }

    @Override
    public TextView getMessageView() {
        TextView messageText = binding.messageText;
        return messageText;
    }

    @Override
    public LottieAnimationView getAnimationView() {
        LottieAnimationView animation = binding.animation;
        return animation;
    }

    @Override
    public Button getRetryButton() {
        Button button = binding.button;
        return button;
    }
}
