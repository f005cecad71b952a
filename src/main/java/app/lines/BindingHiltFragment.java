/*
 * Base class for the line-selection screen that adds Hilt injection to a view-binding fragment.
 * Either onAttach overload creates a context wrapper once and then injects once. Injection casts
 * the lazily built component to LineSelectionFragmentInjector and passes this object as a
 * LineSelectionFragment, so that is the only subclass it can serve. getContext and the layout
 * inflater both return wrapped contexts, and view models are created through Hilt's default
 * factories.
 */
package app.lines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewModelBindingFragment;

import com.quadero.tmiapp.trip_validation.line_selection.view.LineSelectionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.contextfix.ContextFixFlag;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

public abstract class BindingHiltFragment<VB extends ViewBinding> extends ViewModelBindingFragment<VB>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    /**
     * inflate takes the layout inflater, the parent and an attach flag and returns the binding; it
     * is passed to ViewModelBindingFragment unchanged.
     */
    public BindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is accepted only if the existing wrapper still resolves to the same
        // activity; otherwise the state check throws.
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
        // Double-checked locking on a volatile field means at most one FragmentComponentManager is
        // created, even when threads race here.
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
            // The flag is taken from the parent context; getContext below uses it to decide
            // whether a wrapper may be handed out before attach.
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
        // With no parent context and the flag unset, callers get null; in every other case the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public void injectOnce() {
        if (!injectionDone) {
            // The flag is set before injection, so a later onAttach call through either overload
            // does not inject a second time.
            injectionDone = true;
            LineSelectionFragmentInjector injector = (LineSelectionFragmentInjector) this.generatedComponent();
            injector.injectLineSelectionFragment((LineSelectionFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
