/*
 * Adds Hilt injection to a view-binding fragment. On attach it builds a component-aware context
 * wrapper once and injects fields once. getContext and the layout inflater both hand out that
 * wrapper. The component manager behind injection is created lazily under a lock, and the view
 * model factory is wrapped so Hilt can supply view models.
 */
package app.selfie;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewModelBindingFragment;

import com.telvania.user.app_dependant_steps.selfie.pending_result.SelfiePendingResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragment.contextfix.ContextFixFlag;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends ViewModelBindingFragment<VB> implements GeneratedComponentManager<Object> {
   public boolean isHiltContext;
   /**
    * Volatile, so the unlocked null check in generatedComponent sees a manager that another thread
    * has fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   public final Object componentLock;
   /**
    * Prevents a second injection when both onAttach overloads run or the fragment attaches again.
    */
   public boolean injectionDone;

   public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   public final void initContextWrapper() {
      // Only the first call builds the wrapper; later calls reuse it, so getContext keeps
      // returning the same object.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.isHiltContext = ContextFixFlag.isDisabled(super.getContext());
      }
   }

   public void injectIfNecessary() {
      if (!this.injectionDone) {
         // The flag is set before inject runs, so a failing injection is not retried; the cast
         // means the instance must be a SelfiePendingResultFragment.
         this.injectionDone = true;
         ((FragmentInjector) this.generatedComponent()).inject((SelfiePendingResultFragment) this);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Fails when a wrapper already exists for a different activity, meaning the same fragment
      // instance was attached to another host.
      Preconditions.checkState(
         wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater into a component-aware wrapper, so views inflated for this fragment
      // see the injected context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      // Returns null when the fragment has no host context, unless the flag set in
      // initContextWrapper forces the wrapper to be built anyway.
      if (super.getContext() != null || this.isHiltContext) {
         this.initContextWrapper();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
