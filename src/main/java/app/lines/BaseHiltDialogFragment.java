/*
 * Base class for the line-picker dialog that connects it to Hilt's fragment component by hand.
 * Either onAttach overload builds a context wrapper once and then runs injection once. Injection
 * casts the lazily created component to LineSelectorDialogInjector and passes this object as a
 * LineSelectorDialogFragment, so only that subclass can use it. getContext and the layout inflater
 * both hand out wrapped contexts, and view-model creation goes through Hilt's default factories.
 */
package app.lines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.contextfix.ContextFixFlag;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

public abstract class BaseHiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach passes only when the existing wrapper still leads back to the same
        // activity; a different activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        this.initializeComponentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context parentContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            // The flag comes from the parent context and is read by getContext below to decide
            // whether it may return a wrapper before attach.
            this.injected = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before attach, when there is no parent context, null is returned unless the flag was
        // set; otherwise the wrapper is created on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public void injectOnce() {
        if (!injectionDone) {
            // The flag is set before injecting, so a second onAttach, from either overload, does
            // not inject again.
            injectionDone = true;
            LineSelectorDialogInjector injector = (LineSelectorDialogInjector) this.generatedComponent();
            injector.injectLineSelectorDialog((LineSelectorDialogFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
