/*
 * Base for the card reading screen that connects a Hilt fragment component to the fragment
 * lifecycle. On attach it creates a component context wrapper once and then injects the concrete
 * CardReadingFragment through a FragmentComponentManager, which is created lazily under a lock.
 * getContext and the layout inflater expose that wrapper, and view models are created through the
 * Hilt factory. The injected flag keeps injection to at most once per instance.
 */
package app.solmelix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewModelBindingFragment;

import com.quadero.tmiapp.trip_validation.card_reading.view.CardReadingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fragment.contextfix.ContextFixFlag;

import kotlin.jvm.functions.Function3;

public abstract class CardReadingBaseFragment<VB extends  ViewBinding> extends ViewModelBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Set from ContextFixFlag when the wrapper is created. When true, getContext returns the
     * wrapper even while the host context is null.
     */
    public  boolean hasInheritedContext;
    public  ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;



    public CardReadingBaseFragment(@NonNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    public LayoutInflater onGetLayoutInflater(@Nullable Bundle args) {
        LayoutInflater inflater = super.onGetLayoutInflater(args);
        // Clones the inflater onto a component wrapper, so that inflated views see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }




    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Once set, this flag stays true, so a later attach does not inject again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ensureContext();
      this.injectOnce();
    }

    @Override
    public void onAttach(@NonNull  Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;


        // A fragment without a wrapper always passes. Otherwise the wrapper's activity must be the
        // one now attaching, so reattaching to a different activity fails the state check.
        boolean contextMatches = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(contextMatches == true, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectOnce();
    }

    @Nullable
    public Context getContext() {
       if(super.getContext() == null && !this.hasInheritedContext) {
           return null;
        } else {
           this.ensureContext();
           return this.componentContext;
        }
    }

    public void injectOnce() {
        if(!injected) {
               // The casts require the component to implement CardReadingFragmentComponent and
               // this object to be a CardReadingFragment; otherwise they throw ClassCastException.
               injected = true;
               ((CardReadingFragmentComponent)generatedComponent()).inject((CardReadingFragment) this);
       }
    }

    public final void ensureContext() {
        // The body runs only while no wrapper exists, so later calls keep the first wrapper even
        // if the host context has changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            boolean developer =  ContextFixFlag.isDisabled(super.getContext());
            hasInheritedContext = developer != false;
        }
    }





    @NonNull
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second read inside the
        // lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {

                    this.componentManager = new FragmentComponentManager(this);

                }
            }
        }

        return this.componentManager.generatedComponent();
    }






}
