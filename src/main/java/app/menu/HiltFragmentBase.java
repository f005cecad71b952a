/*
 * Gives a dialog fragment Hilt injection by lazily creating a FragmentComponentManager and
 * wrapping the fragment's context so lookups resolve through the Hilt component. Both onAttach
 * overloads call ensureContextWrapper and then inject, and the injected flag makes the later call
 * a no-op. getContext and onGetLayoutInflater hand out the wrapped context instead of the plain
 * host context.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean usesParentContext;

    public boolean injected = false;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // If the fragment is re-attached to a different activity, the existing wrapper would point
        // at the old one, so checkState throws IllegalStateException.
        boolean condition = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        String checkNativeMsg = "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.";
        Preconditions.checkState(condition, checkNativeMsg);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            // Records whether the fix flag is disabled, which getContext reads to keep returning
            // the wrapper after detach.
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    // Returns the wrapped context; null while detached unless the context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return contextWrapper;
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement HelpDialogInjector and this object must be a
            // HelpDialogFragment, or the casts throw ClassCastException.
            HelpDialogInjector injector = (HelpDialogInjector) this.generatedComponent();
            injector.inject((HelpDialogFragment)  this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build ViewModels with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
