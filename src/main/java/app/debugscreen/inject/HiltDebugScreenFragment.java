package app.debugscreen.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.r_2;
import androidx.lifecycle.r0_2;

import kotlin.ranges.util.ByteCodec;

import com.telvania.user.debug_screen.DebugScreenFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import fragment.contextfix.ContextFixFlag;

import lg.a_2;

import ng.b_2;

/**
 * DebugScreenFragment hilt injection
 */
public abstract class HiltDebugScreenFragment extends r_2 implements b_2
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
public volatile f_2 componentManager;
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
   // Stands in for the skipped super.onAttach(Activity), so the framework's super-call check
   // passes.
   mCalled = true;
   // Every attach must use the Activity the wrapper was first made for. Otherwise an IllegalState
   // is raised.
   ByteCodec.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity,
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
   return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
}

@Override
public final Object i() {
   if (componentManager == null) {
      synchronized (componentLock) {
         if (componentManager == null) {
            // The second null check, inside the lock, stops a racing thread from building a second
            // manager.
            componentManager = new f_2(this);
         }
      }
   }
   return componentManager.i();
}

public final void initContextWrapper()
{
   if (contextWrapper == null) {
      // Created on the first attach and reused on every later one.
      Context baseContext = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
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
      DebugScreenFragmentInjector injector = (DebugScreenFragmentInjector) i();
      // This cast fails unless the concrete fragment is a DebugScreenFragment.
      injector.inject((DebugScreenFragment) this);
   }
}

@Override
public r0_2.b_2 getDefaultViewModelProviderFactory() {
   return a_2.b(this, super.getDefaultViewModelProviderFactory());
}
}
