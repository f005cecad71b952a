/*
 * Gives a view-binding result fragment Hilt dependency injection by wrapping its context and
 * layout inflater in Hilt context wrappers, and injecting its members once when it attaches. Both
 * onAttach overloads build the context wrapper first and then call injectOnce. injectOnce asks
 * generatedComponent, which creates the FragmentComponentManager lazily under a lock. getContext
 * hands out the wrapper rather than the raw host context, and ViewModels are created through
 * Hilt's fragment factory. Because of the casts in injectOnce, the concrete instance must be an
 * AppTermsAndConditionsAccessFragment and the component must implement TermsAccessInjector.
 */
package app.terms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResultStateFragment;

import androidx.viewbinding.ViewBinding;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragment.contextfix.ContextFixFlag;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

public abstract class HiltViewBindingFragment<DataType, ErrorType, VB extends ViewBinding>
    extends ResultStateFragment<DataType, ErrorType, VB> implements GeneratedComponentManager {
  /**
   * Null until the first attach or getContext call, then built once by ensureContextWrapper and
   * never replaced, which lets onAttach detect a later attach to a different activity.
   */
  public ContextWrapper hiltContextWrapper;

  /**
   * Taken from ContextFixFlag when the wrapper is built; when true, getContext keeps returning the
   * wrapper even after the base context has become null.
   */
  public boolean attachedToBaseContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager created
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Both onAttach overloads call injectOnce, and the flag makes sure the members are injected only
   * on the first of those calls.
   */
  public boolean fragmentInjected = false;

  public final Object componentLock = new Object();

  public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup,
                                    ? super Boolean, ? extends VB> bindingFactory)
  {
    super(bindingFactory);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // A Hilt fragment must not be attached again to a different activity.
    Preconditions.checkState(wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt " +
                    "Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, this returns null unless the fix flag was set when the
    // wrapper was created.
    if (super.getContext() == null && !attachedToBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return hiltContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (hiltContextWrapper == null) {
      // The wrapper is built from the base context present at this moment, so later context
      // changes do not reach it.
      final Context context = super.getContext();
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(
              context,
              this
      );
      attachedToBaseContext = ContextFixFlag.isDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds one manager even under concurrent calls, and the lock is
    // skipped once the manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void injectOnce() {
    // The flag is set before injecting, so a re-entrant attach during injection does not inject a
    // second time.
    if (!fragmentInjected) {
      fragmentInjected = true;
      ((TermsAccessInjector) generatedComponent()).injectFragment((AppTermsAndConditionsAccessFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned into a Hilt wrapper so that views inflated by this fragment see a
    // context tied to the fragment's component.
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
  }
}
