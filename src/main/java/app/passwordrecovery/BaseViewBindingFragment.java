/*
 * Adds Hilt dependency injection to a view-binding result fragment. A component manager is created
 * lazily under a lock. The attach callbacks build a wrapped context and run injection once.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper or
 * the Hilt factories. Injection casts this to PasswordRecoveryFragment, so injecting any other
 * subclass fails with a ClassCastException.
 */
package app.passwordrecovery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResultStateFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import com.telvania.user.password_recovery.PasswordRecoveryFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseViewBindingFragment<DataType, ErrorType, VB extends ViewBinding> extends ResultStateFragment<DataType, ErrorType, VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set from ContextFixFlag when the wrapper is built; getContext uses it to decide whether to
     * return null when there is no base context.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both passed it from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public BaseViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the superclass callback as called
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper is built only once, so re-attaching to a different activity after it exists
        // throws here instead of keeping a wrapper around the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public final void ensureContextWrapper() {
        // Later attaches reuse the existing wrapper rather than rebuilding it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the flag is false, null is returned. When the flag
        // is true, the wrapper built earlier is returned even with no base context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper, so views this fragment inflates get a
        // context wrapped for it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // AndroidX's onAttach(Context) also calls the Activity overload, so both can call inject
        // on one attach; the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject(((PasswordRecoveryFragment)this));
        }
    }
}
