/*
 * Binding-based fragment base that plugs into Hilt. On attach it builds a wrapped context once and
 * then injects itself once through a lazily created component manager. getContext and the layout
 * inflater both return Hilt-wrapped contexts, and the default ViewModel factory is routed through
 * Hilt's fragment factory. The wrapper and the injected flag are set on the first attach and then
 * reused, so a later attach to a different activity fails the check in onAttach(Activity).
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewModelBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragment.contextfix.ContextFixFlag;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends ViewModelBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    public boolean usesWrappedContext;

    public HiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends  VB> inflate) {
        super(inflate);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach is accepted only for the activity the existing wrapper was built on,
        // because the wrapper is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Before attach, super's context is null, so null is returned unless the flag from
        // initContextWrapper is set; otherwise the wrapped context is returned.
        if (super.getContext() == null && !this.usesWrappedContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper built from this fragment, so the views it inflates
        // get that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {

        // Runs its body only once: later calls keep the first wrapper and flag, even across
        // another attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.usesWrappedContext = ContextFixFlag.isDisabled(super.getContext());
        }

    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated onAttach calls inject only once; the
            // cast requires the runtime instance to be a MyActivityFragment.
            this.injected = true;
            ((MyActivityCallback)this.generatedComponent()).inject((MyActivityFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking creates exactly one manager even if several threads race
            // here.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory is layered over the factory returned by super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
