/*
 * Base class that connects the card data fragment to Hilt dependency injection. On attach it
 * creates a context wrapper tied to this fragment. It then injects the fragment once through the
 * generated component, which is cast to CardDataFragmentInjector. After that, getContext, the
 * layout inflater and the default view model factory all hand out Hilt-aware versions built on
 * that wrapper and component.
 */
package app.solmelix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.quadero.tmiapp.trip_validation.card_data.view.CardDataFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import fragment.contextfix.ContextFixFlag;

import kotlin.jvm.functions.Function3;

import app.ui.base.ResultStateFragment;

public abstract class HiltCardDataFragment<DataType, ErrorType, VB extends ViewBinding> extends ResultStateFragment<DataType, ErrorType, VB> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean contextInjected;
   /**
    * volatile together with componentLock makes the lazy creation in generatedComponent
    * double-checked. Only one manager is built, and another thread never sees a partly built one.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the injection call, so a second attach or a re-entrant call does not inject again.
    */
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A second attach to a different activity fails this check with IllegalStateException. The
      // first attach, or a re-attach to the same activity, passes.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater see the Hilt context wrapper instead of the plain
      // context.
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
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // When this flag check returns true, getContext keeps returning the wrapper even after
         // the fragment's own context has become null.
         this.contextInjected = ContextFixFlag.isDisabled(super.getContext());
      }
   }

   public HiltCardDataFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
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
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void injectIfNeeded() {
      // Injection runs at most once per instance. The cast to CardDataFragment throws
      // ClassCastException for any subclass that is not a CardDataFragment.
      if (!this.injected) {
         this.injected = true;
         ((CardDataFragmentInjector)this.generatedComponent()).injectCardDataFragment((CardDataFragment)this);
      }
   }
}
