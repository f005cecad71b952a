package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Checks;

import components.ComponentProvider;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.ViewModelFactories;

/**
 * Hilt support for HelpDialogFragment. It builds the fragment component lazily, wraps the context,
 * and injects once on attach.
 */
public abstract class HiltFragmentBase extends DialogFragment implements ComponentProvider {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean usesParentContext;

    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so this fails fast instead.
        boolean condition = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        String checkNativeMsg = "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.";
        Checks.checkState(condition, checkNativeMsg);
        this.ensureContextWrapper();
        this.inject();
    }

    @CallSuper
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        // Inflaters from this fragment carry the Hilt wrapper, so views inflated here can reach
        // the fragment component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // manager.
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
        // Built once and then kept, even after detach.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            usesParentContext = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @CallSuper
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
        // Both onAttach overloads call this; the flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            HelpDialogInjector injector = (HelpDialogInjector) this.generatedComponent();
            injector.inject((HelpDialogFragment)  this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
