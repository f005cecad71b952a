/*
 * Hilt base class for the DNI QR reading fragment; it supplies the dependency component, the
 * wrapped context and the view model factory. The component manager is created lazily under a
 * lock, and both onAttach overloads build the context wrapper and inject the fragment. The
 * injected flag makes sure the fragment is injected only once. getContext and the layout inflater
 * hand out contexts wrapped by the component manager, so views and lookups see the fragment's
 * component.
 */
package app.dni.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.CameraPermissionFragment;

import fragment.contextfix.ContextFixFlag;

public abstract class DniQrCodeReadingBaseFragment extends CameraPermissionFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextValid;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built once per instance and is never cleared here, so later calls reuse
        // it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isContextValid = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // A retained fragment re-attached to a different activity would keep a wrapper for the old
        // one, so any mismatch fails the state check.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // When detached, this returns null unless the flag read at wrapper creation is true; in
        // that case the existing wrapper is still returned.
        if (super.getContext() == null && !this.isContextValid) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach call, or a re-entrant one,
            // does not inject again.
            this.injected = true;
            ((DniQrCodeReadingFragmentInjector) generatedComponent()).injectFragment((DniQrCodeReadingFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
