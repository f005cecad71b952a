package app.lines;

import ah.q_2;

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

/**
 * Subclasses must be LineSelectionFragment, because injectOnce casts this to it and injects
 * through LineSelectionFragmentInjector.
 */
public abstract class BindingHiltFragment<VB extends x4.a_2> extends ViewModelBindingFragment<VB>
        implements ng.b_2 {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    public BindingHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is rejected only when an existing wrapper belongs to a different activity.
        // The first attach, or a reattach to the same activity, passes.
        nd.b_2.h(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        this.initializeComponentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped with the fragment instead of the
        // bare inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object i() {
        // Double-checked locking on a volatile field. Concurrent first calls still create exactly
        // one component manager.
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
        // The wrapper is built once and kept across later attaches. That is why onAttach(Activity)
        // checks that the activity still matches.
        if (this.contextWrapper == null) {
            Context parentContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            this.injected = jg.a_2.a(super.getContext());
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
        // Before attach this returns null unless the injected flag was set. Otherwise the wrapper
        // is created lazily.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public void injectOnce() {
        // The flag is set before injecting, so the two onAttach overloads together inject only
        // once.
        if (!injectionDone) {
            injectionDone = true;
            LineSelectionFragmentInjector injector = (LineSelectionFragmentInjector) this.i();
            injector.injectLineSelectionFragment((LineSelectionFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return lg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
