package app.debugscreen.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.telvania.user.debug_screen.DebugScreenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * DebugScreenFragment hilt injection
 */
public abstract class HiltDebugScreenFragment extends Fragment implements GeneratedComponentManager
{
/**
 * The ViewComponentManager.FragmentContextWrapper instance linked to the DebugScreenFragment
 */
public ContextWrapper contextWrapper;

/*
 * Flag used to enable/disable the getContext() fix
 */
public boolean disableGetContextFix;

/**
 * Built lazily by i(). It is volatile so the unlocked null check never sees a half-built manager.
 */
public volatile FragmentComponentManager componentManager;
public final Object componentLock = new Object();
public boolean injected = false;


public HiltDebugScreenFragment() {}

/**
 * @param contentLayoutId Value passed to the parent constructor
 */
public HiltDebugScreenFragment(int contentLayoutId) {
   super(contentLayoutId);
}

/**
 * Checks that the Fragment is not attached to a different Activity, then injects it.
 * @param activity The Activity the Fragment is attached to.
 */
@Override
public void onAttach(Activity activity) {
   // The base onAttach(Activity) only marks the super call as made, for the framework's check.
   super.onAttach(activity);
   // Every attach must use the Activity the wrapper was first made for. Otherwise an IllegalState
   // is raised.
   Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

   initContextWrapper();
   injectIfNeeded();
}

/**
 * Returns a copy of the parent's LayoutInflater bound to a context wrapper of this Fragment.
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
   if (componentManager == null) {
      synchronized (componentLock) {
         if (componentManager == null) {
            // The second null check, inside the lock, stops a racing thread from building a second
            // manager.
            componentManager = new FragmentComponentManager(this);
         }
      }
   }
   return componentManager.generatedComponent();
}

public final void initContextWrapper()
{
   if (contextWrapper == null) {
      // Created on the first attach and reused on every later one.
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      disableGetContextFix = ContextFixFlag.isDisabled(super.getContext());
   }
}

/**
 * Links the Fragment to its hosting Context and injects it.
 * @param context Context the Fragment was attached to.
 */
@Override
public void onAttach(Context context)
{
   super.onAttach(context);
   initContextWrapper();
   injectIfNeeded();
}

/**
 * Return the Context this Fragment is currently associated with.
 * @return may be null if this Fragment is not currently associated with a Context.
 */
@Override
public Context getContext() {
   // When the flag is off, a detached fragment returns null. When it is on, the stored wrapper is
   // returned.
   if (super.getContext() != null || disableGetContextFix) {
      initContextWrapper();
      return contextWrapper;
   }
   else {
      return null;
   }
}

/**
 * Injects the members of the fragment once, through the generated component.
 */
public void injectIfNeeded()
{
   if (!injected) {
      // Marked before injecting, so repeated attaches never inject twice, even after a failed
      // injection.
      injected = true;
      // perform injection here
      DebugScreenFragmentInjector injector = (DebugScreenFragmentInjector) generatedComponent();
      // This cast fails unless the concrete fragment is a DebugScreenFragment.
      injector.inject((DebugScreenFragment) this);
   }
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}
}
