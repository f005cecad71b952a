/*
 * Hilt-enabled base for the DNI QR-code processing fragment. On attach it wraps the host context,
 * lazily builds a fragment component and injects the fragment through it. getContext returns the
 * wrapped context, cloned layout inflaters use it, and the default view-model factory is routed
 * through Hilt. Injection happens at most once per instance.
 */
package solberel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.premain.PremainProcessingFragment;

import com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fragment.contextfix.ContextFixFlag;

public abstract class BaseDniQrCodeProcessingFragment<DataType> extends PremainProcessingFragment<DataType> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity the wrapper was built for; a fragment moved
        // to a new activity fails this check.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt context wrapper lets views inflated by this fragment
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // lazily created with double-checked locking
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
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            // Read once, when the wrapper is built; when true, getContext keeps returning the
            // wrapper even after the framework context has become null.
            contextInitialized = ContextFixFlag.isDisabled(super.getContext());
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
        // Returns null before attachment and, unless the flag was set, whenever the framework
        // context is null.
        if (super.getContext() == null && !contextInitialized) {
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
        // Both onAttach overloads call inject, so this flag stops a second injection when both
        // run.
        if (injected) {
            return;
        }
        injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        // The cast limits this base to DniQrCodeProcessingFragment subclasses; any other subclass
        // fails here with a ClassCastException.
        injector.injectFragment((DniQrCodeProcessingFragment) this);
    }
}
