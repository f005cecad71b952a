package app.passwordrecovery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResultStateFragment;

import binding.Binding;

import checks.Checks;

import com.telvania.user.password_recovery.PasswordRecoveryFragment;

import components.ComponentHolder;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import functions.InflateFunction;

import viewmodels.ViewModelFactories;

/**
 * Hilt host for PasswordRecoveryFragment. inject casts this, so any other subclass fails at
 * injection.
 */
public abstract class BaseViewBindingFragment<DataType, ErrorType, VB extends Binding> extends ResultStateFragment<DataType, ErrorType, VB> implements ComponentHolder {
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates one component manager per fragment,
        // even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public BaseViewBindingFragment(InflateFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the superclass callback as called
        a0 = true;
        ContextWrapper wrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity fails here instead of keeping a
        // stale wrapper.
        Checks.checkState(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both onAttach overloads may run, and the injected flag limits injection to one.
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used here because this class's own getContext would call back
            // into this method.
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextInitialized = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless contextInitialized was set. Otherwise the wrapper
        // is created lazily and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // The inflater is cloned so that inflated views receive the Hilt context wrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting so a reentrant call does not inject twice.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject(((PasswordRecoveryFragment)this));
        }
    }
}
