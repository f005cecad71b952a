/*
 * Inflates the terms access screen through BindingInflater: a Lottie animation, a message, an
 * accept button and a progress indicator. The constructor sets up a lazily created
 * AppTermsAndConditionsAccessViewModel. Its store, creation extras and factory all come from the
 * provider classes in this package, and all three share one owner lazy. getResultSource exposes
 * termsState, and onSuccess takes that resource's String data as the text for the terms
 * destination. getContentViews and getProgressIndicator give the base fragment the views it works
 * with.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.access;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.collections.ArraysKt;

import databinding.FragmentAppTermsAndConditionsAccessBinding;

import app.errors.BaseViewModel;

import app.api.SingleLiveEvent;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import app.resource.ErrorDataResource;

import app.terms.HiltViewBindingFragment;
import app.terms.TermsClickListener;
import app.terms.ToTermsTextArgs;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import java.util.List;

public final class AppTermsAndConditionsAccessFragment extends HiltViewBindingFragment {
    public static final int STABILITY;
    /**
     * Assigned once in the constructor. The view model itself is only built on the first getValue
     * call, not when the fragment is constructed.
     */
    public final Lazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    @Override
    public void setupViews() {
        // checkNotNull throws if the base class has not set the binding yet, so this must run
        // after the view is inflated.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentAppTermsAndConditionsAccessBinding) binding).accessMessageTextView
                .setOnClickListener(new TermsClickListener(this, 0));
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((FragmentAppTermsAndConditionsAccessBinding) binding1).acceptButton
                .setOnClickListener(new TermsClickListener(this, 1));
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns the same lazily cached instance that getResultSource reads termsState from, so
        // the base class and this fragment share one view model.
        return getAccessViewModel();
    }

    /**
     * Navega a los terminos con el texto recibido en el recurso.
     */
    @Override
    public void onSuccess(ErrorDataResource resource) {
        super.onSuccess(resource);
        // The data must be non-null, or checkNotNull throws before any navigation. The String cast
        // relies on the String data type that getResultSource declares for termsState.
        NavController navController = NavHostFragment.findNavController(this);
        Object data = resource.data;
        Intrinsics.checkNotNull(data);
        String text = (String) data;
        navController.navigate(new ToTermsTextArgs(text));
    }

    @Override
    public LinearProgressIndicator getProgressIndicator() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearProgressIndicator indicator = ((FragmentAppTermsAndConditionsAccessBinding) binding).linearProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "binding.linearProgressIndicator");
        return indicator;
    }

    @Override
    public SingleLiveEvent<ErrorDataResource<String, String>> getResultSource() {
        // termsState carries String data, which onSuccess reads as the terms text.
        return getAccessViewModel().termsState;
    }

    @Override
    public List<View> getContentViews() {
        // The order is animation, message, accept button. asList wraps the array in a fixed-size
        // list, so entries can be replaced but none added or removed.
        View[] views = new View[3];
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LottieAnimationView lottieAnimation = ((FragmentAppTermsAndConditionsAccessBinding) binding).lottieAnimation;
        Intrinsics.checkNotNullExpressionValue(lottieAnimation, "binding.lottieAnimation");
        views[0] = lottieAnimation;
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        TextView accessMessageTextView = ((FragmentAppTermsAndConditionsAccessBinding) binding1).accessMessageTextView;
        Intrinsics.checkNotNullExpressionValue(accessMessageTextView, "binding.accessMessageTextView");
        views[1] = accessMessageTextView;
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        Button acceptButton = ((FragmentAppTermsAndConditionsAccessBinding) binding2).acceptButton;
        Intrinsics.checkNotNullExpressionValue(acceptButton, "binding.acceptButton");
        views[2] = acceptButton;
        return ArraysKt.asList(views);
    }

    public AppTermsAndConditionsAccessFragment() {
        // Passes the shared, stateless inflate function to the base fragment, which builds the
        // binding from it.
        super(BindingInflater.INSTANCE);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store, extras and factory providers all read this one ownerLazy, so the owner is
        // resolved once. NONE mode takes no lock, so this lazy must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AppTermsAndConditionsAccessViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    public final AppTermsAndConditionsAccessViewModel getAccessViewModel() {
        // The first call builds the view model through the factory provider. Later calls return
        // the cached instance.
        return (AppTermsAndConditionsAccessViewModel) viewModelLazy.getValue();
    }
}
