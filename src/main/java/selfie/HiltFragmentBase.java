/*
 * Hilt-style base for the selfie fragment. It lazily creates a fragment component, wraps the host
 * context with it and injects the fragment once on first attach. Both onAttach overloads call
 * ensureContext and then injectFragment. getContext and layout inflation hand out the wrapped
 * context, so dependents resolve through the component.
 */
package selfie;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.CameraPermissionFragment;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fragment.contextfix.ContextFixFlag;


public abstract class HiltFragmentBase extends CameraPermissionFragment implements GeneratedComponentManager<Object> {
    // Mutex for componentManager field
    public final Object componentLock = new Object();
    /**
     * Created on first attach and kept afterwards; the onAttach(Activity) check compares the
     * activity it wraps with each later attachment.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFromParent;

    /**
     * Guards injectFragment so repeated attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching to a different activity after the wrapper exists throws
        // IllegalStateException; a first attach or the same activity passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped with this fragment's component instead of the
        // plain parent one.
        return parentLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads from each building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextFromParent = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless contextFromParent is set, in which case the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public void injectFragment() {
        if (!injected) {
            // The flag is set before injecting; the cast below holds only for a
            // SelfieTakingFragment, and any other subclass fails with ClassCastException.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((SelfieTakingFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
