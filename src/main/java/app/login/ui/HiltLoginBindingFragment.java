/*
 * Base fragment that adds Hilt injection to a view-binding result fragment whose concrete subclass
 * must be a LoginFormFragment. On attach it builds a Hilt context wrapper once, then injects
 * through a component that is created lazily on first request. getContext, the layout inflater and
 * the default ViewModel factory all go through Hilt's wrappers. The wrapper and component live as
 * long as the instance, so attaching again to a different activity is rejected.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResultStateFragment;

import com.telvania.user.login.LoginFormFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A convenience base class to inject {@link LoginFormFragment}.
 */
public abstract class HiltLoginBindingFragment<DataType, ErrorType, VB extends ViewBinding>
        extends ResultStateFragment<DataType, ErrorType, VB> implements GeneratedComponentManager<Object> {
    /**
     * The {@link FragmentComponentManager} constructed for this fragment or fragment
     * hierarchy.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The lock for controlling access to the {@link #componentManager}.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the inject call, so the two attach overloads together inject at most once per
     * instance.
     */
    public boolean injected = false;

    /**
     * Activity-based attach. It throws if this instance is
     * attached again to an activity other than the one behind the existing wrapper.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the activity found behind the
        // stored wrapper must be the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt wrapper of the inflater's context, so views inflated for this
        // fragment get a context linked to its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Returns the generated component used by this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while the manager
        // is null, and the inner check keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Whether the getContext() fix is disabled.
     * See {@link ContextFixFlag} for more context.
     */
    public boolean contextFlag;

    /**
     * The wrapped context provided to the fragment.
     */
    public ContextWrapper contextWrapper;

    public HiltLoginBindingFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later attaches keep the one made from the
            // first host context.
            Context res = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(res, this);
            contextFlag = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // When detached with the fix enabled this returns null; when the fix is disabled, the
        // stored wrapper is returned even after detach.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one so ViewModels requested by this fragment can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNecessary() {
        // The generated component must implement LoginFormFragmentInjector and this instance must
        // be a LoginFormFragment, or the casts below throw ClassCastException.
        if (!injected) {
            injected = true;
            ((LoginFormFragmentInjector) generatedComponent())
                    .inject((LoginFormFragment) this);
        }
    }
}
