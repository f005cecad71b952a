/*
 * Base sign-up fragment that handles Hilt injection: it lazily builds a FragmentComponentManager,
 * wraps the attach context and layout inflater with component-aware wrappers, and routes default
 * ViewModel creation through Hilt's factory. Either onAttach overload builds the context wrapper
 * first and then injects; the injected flag keeps repeated attaches from injecting twice.
 * getContext hands out the wrapper rather than the host context.
 */
package signup.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResultStateFragment;

import dagger.hilt.internal.Preconditions;

import com.telvania.user.sign_up.view.SignUpFormFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

public abstract class BindingHiltFragment<DataType, ErrorType, VB extends ViewBinding> extends ResultStateFragment<DataType, ErrorType, VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFixDisabled;
    public boolean injected = false;
    public ContextWrapper wrapperContext;

    public BindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the flag is disabled; then the wrapper
        // kept from an earlier attach is returned, since it is never cleared here.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return wrapperContext;
    }

    public final void initContextWrapper() {
        // Built only on the first call, so later attaches reuse this wrapper and the flag is read
        // only once.
        if (wrapperContext == null) {
            wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The base method only marks the super call as made, as the framework's check expects.
        super.onAttach(activity);
        ContextWrapper wrapper = wrapperContext;
        // A second attach with a different activity fails here, because the cached wrapper still
        // points at the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a component-aware context instead of the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so only one of the two onAttach paths that call this
        // actually injects.
        if (!injected) {
            injected = true;
            ((SignUpFormFragmentInjector) generatedComponent()).inject((SignUpFormFragment) this);
        }
    }
}
