/*
 * Base class that gives the invalid-trip fragment the same Hilt wiring. It creates a context
 * wrapper and runs a one-time injection on attach, builds the component manager lazily, and
 * supplies a Hilt-aware context, inflater and view model factory. Injection goes through the
 * generated component cast to InvalidTripFragmentInjector.
 */
package app.solmelix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.quadero.tmiapp.trip_validation.card_data.view.InvalidTripFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import fragment.contextfix.ContextFixFlag;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

public abstract class HiltInvalidTripFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean contextInjected;
   /**
    * Built lazily under componentLock with a second null check; volatile makes the finished
    * manager visible to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Fails with IllegalStateException when the fragment is attached again to a different
      // activity than the one its wrapper was built for.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
      return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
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
      // The wrapper is created once per instance, and later calls keep the first one even if the
      // base context changes.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = ContextFixFlag.isDisabled(super.getContext());
      }
   }

   public HiltInvalidTripFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
      super(inflate);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // Returns null only when the fragment has no context and the flag read in
      // ensureContextWrapper was false. Otherwise the wrapper is returned, created here if needed.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   public void injectIfNeeded() {
      // The flag is set before injecting, so a re-entrant call or repeated attach cannot inject
      // twice. A subclass that is not an InvalidTripFragment fails the cast.
      if (!this.injected) {
         this.injected = true;
         ((InvalidTripFragmentInjector)this.generatedComponent()).injectInvalidTripFragment((InvalidTripFragment)this);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the normal factory so view models can be created with Hilt's dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
