/*
 * Sets up dependency injection for the account validation screen on top of a result-state
 * fragment. When the fragment attaches, ensureContextWrapper builds a Hilt context wrapper once,
 * and injectIfNeeded asks the lazily created fragment component to inject the concrete
 * AccountValidationFragment. getContext, the layout inflater and the default view model factory
 * all route through that wrapper or component, so a subclass's injected fields and view models are
 * ready from onAttach on.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResultStateFragment;

import androidx.viewbinding.ViewBinding;

import com.telvania.user.account_validation.AccountValidationFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AccountValidationBaseFragment<DataType, ErrorType, VB extends ViewBinding> extends ResultStateFragment<DataType, ErrorType, VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes the manager
     * correctly across threads; null until first use.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set from ContextFixFlag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the superclass reports no context.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AccountValidationBaseFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting so that a second attach callback does not inject
            // again; the cast requires the concrete instance to be an AccountValidationFragment.
            injected = true;
            ((AccountValidationInjector) generatedComponent()).inject((AccountValidationFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built at most once per instance; later attaches reuse it.
        if (contextWrapper == null) {
            Context context;
            context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, because it and
        // the injected objects are tied to the first one; reattaching to a different activity
        // fails here.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so views inflated by this fragment see the
        // fragment's component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested without an explicit factory can be
        // created through Hilt, with the wrapped default used for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check skips the lock once the manager exists, and the second check
        // inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Hands out the Hilt context wrapper instead of the host's context.
    @Override
    public Context getContext() {
        // Before attach or after detach the superclass context is null; null is returned then,
        // unless the context-fix flag was disabled, in which case the wrapper is still handed out.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
