package app.galrivik.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.premain.PremainProcessingFragment;
import dagger.hilt.internal.Preconditions;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds its component lazily and injects itself once on attach. Only AddUserToGroupFragment may
 * extend this class, because injectIfNeeded casts this to that type.
 */
public abstract class HiltInjectedFragment<DataType> extends PremainProcessingFragment<DataType> implements GeneratedComponentManager
{
   /**
    * The ViewComponentManager.FragmentContextWrapper instance linked to the HiltInjectedFragment
    */
   public ContextWrapper contextWrapper;

   /*
    * Flag used to enable/disable the getContext() fix
    */
   public boolean disableGetContextFix;

   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Checks that the HiltInjectedFragment is not attached to a different Activity, then injects it.
    * @param activity The Activity the HiltInjectedFragment is attached to.
    */
   @Override
   public void onAttach(Activity activity) {
      // The framework's super-call check passes through super.onAttach(Activity).
      super.onAttach(activity);
      // A reattach must reuse the same Activity. contextWrapper is kept across attaches, so a
      // fragment attached to a new Activity would still hold the old one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                           "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      initContextWrapper();
      injectIfNeeded();
   }

   /**
    * Returns a copy of the parent's LayoutInflater bound to a context wrapper of this HiltInjectedFragment.
    * @param savedInstanceState Saved state passed to the parent implementation
    * @return The wrapped LayoutInflater
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
   {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // This is double-checked locking. Because componentManager is volatile, only one manager is
      // ever built, even if threads race on i().
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final void initContextWrapper()
   {
      if (contextWrapper == null) {
         // The wrapper is built once, from the first attach context. Later attaches reuse it.
         Context baseContext = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         // This is read only when the wrapper is built. While it is true, getContext() keeps
         // returning the wrapper after detach.
         disableGetContextFix = ContextFixFlag.isDisabled(super.getContext());
      }
   }

   /**
    * Links the HiltInjectedFragment to its hosting Context and injects it.
    * @param context Context the HiltInjectedFragment was attached to.
    */
   @Override
   public void onAttach(Context context)
   {
      super.onAttach(context);
      initContextWrapper();
      injectIfNeeded();
   }

   /**
    * Return the Context this HiltInjectedFragment is currently associated with.
    * @return may be null if this HiltInjectedFragment is not currently associated with a Context.
    */
   @Override
   public Context getContext() {
      // Without the flag, a detached fragment reports null like a plain fragment does.
      if (super.getContext() != null || disableGetContextFix) {
         initContextWrapper();
         return contextWrapper;
      }
      else {
         return null;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Injects the members of the fragment once, through the generated component.
    */
   public void injectIfNeeded()
   {
      if (!injected) {
         // The flag is set before injecting, so a second attach skips injection even if the first
         // one threw.
         injected = true;
         // perform injection here
         AddUserToGroupFragmentInjector injector = (AddUserToGroupFragmentInjector) generatedComponent();
         injector.injectAddUserToGroupFragment((AddUserToGroupFragment) this);
      }
   }
}
