package app.selfie.processing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import com.telvania.user.app_dependant_steps.selfie.processing.SelfieProcessingFragment;

import app.premain.PremainProcessingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class BaseSelfieFragment<DataType> extends PremainProcessingFragment<DataType> implements ng.b_2 {

  public ContextWrapper contextWrapper;
  public boolean contextReady;
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();

  @Override
  public void K(Activity activity) {
    a0 = true;
    ContextWrapper wrapper = contextWrapper;
    nd.b_2
        .h(wrapper == null || f_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater R(Bundle savedInstanceState) {
    LayoutInflater inflater = super.R(savedInstanceState);
    // The inflater is cloned so that views inflated here get this fragment's context wrapper
    // instead of the plain base context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object i() {
    // Double-checked locking. The volatile field lets callers skip the lock once it is set, and
    // the lock makes sure only one f_2 is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.i();
  }

  public final void initContext() {
    // Built once; later calls keep the first wrapper and leave contextReady unchanged.
    if (contextWrapper == null) {
      Context context = super.m();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextReady = jg.a_2.a(super.m());
    }
  }

  @Override
  public void L(Context context) {
    super.L(context);
    initContext();
    inject();
  }

  @Override
  public Context m() {
    // Returns null only while the base context is absent and contextReady is false.
    if(super.m() == null && !contextReady) {
      return null;
    }

    initContext();
    return contextWrapper;
  }

  @Override
  public r0_2.b_2 t() {
    return lg.a_2.b(this, super.t());
  }

  public void inject() {
    // Both attach overrides call this, and the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((FragmentInjector) i()).injectFragment((SelfieProcessingFragment) this);
    }
  }

  public boolean injected = false;
}
