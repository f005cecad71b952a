/*
 * Base fragment that supplies its subclass with a Hilt component. On attach it wraps the host
 * context once, then injects the fragment through a lazily built component. Layout inflation and
 * getContext both hand out the wrapped context. View models come from Hilt's default fragment
 * factory. Injection casts to SelfieProcessingFragment, so the concrete subclass must be that
 * type.
 */
package app.selfie.processing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingFragment;

import app.premain.PremainProcessingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fragment.contextfix.ContextFixFlag;

public abstract class BaseSelfieFragment<DataType> extends PremainProcessingFragment<DataType> implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  public boolean contextReady;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching is accepted only to the activity the stored wrapper was built from; a fragment
    // kept across activities fails this check.
    Preconditions
        .checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets inflated views see the same component
    // context as the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field builds at most one component manager even when
    // several threads ask at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    // Runs only while no wrapper exists, so later calls keep the first wrapper and flag.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextReady = ContextFixFlag.isDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, and unless contextReady is set, null is returned
    // rather than wrapping it.
    if(super.getContext() == null && !contextReady) {
      return null;
    }

    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call inject, and this flag keeps the injection to a single pass.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((SelfieProcessingFragment) this);
    }
  }

  public boolean injected = false;
}
