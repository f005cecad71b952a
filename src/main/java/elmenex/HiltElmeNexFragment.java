package elmenex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.premain.PremainProcessingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A convenience base class to inject {@link AppTermsAndConditionsProcessingFragment}.
 */
public abstract class HiltElmeNexFragment<DataType> extends PremainProcessingFragment<DataType>
        implements GeneratedComponentManager {
    /**
     * The wrapped context provided to the fragment.
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether the getContext() fix is disabled.
     * See {@link ContextFixFlag} for more context.
     */
    public boolean contextFlag;

    /**
     * The {@link FragmentComponentManager} constructed for this fragment or fragment
     * hierarchy.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The lock for controlling access to the {@link #componentManager}.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Activity-based attach. It calls super, then refuses
     * re-attachment to a different activity than the one the existing wrapper resolves to, because
     * a retained fragment would keep a component tied to the old activity.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    /**
     * Inflates through a fragment-scoped wrapper so that views created by this inflater can reach
     * this fragment's component.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Returns the generated component used by this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock ensure only one manager is
        // ever built, even if several threads ask at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs once: later calls keep the first wrapper, and contextFlag is read only at that moment.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context res = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(res, this);
            contextFlag = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    /**
     * While detached, this returns null unless the fix is disabled. Once attached, it always
     * returns the wrapper, never the raw context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Wraps the default factory so view models created through it can receive injected
     * dependencies.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a repeated attach or a re-entrant call never
            // injects twice.
            injected = true;
            ((AppTermsAndConditionsProcessingFragmentInjector) generatedComponent())
                    .inject((AppTermsAndConditionsProcessingFragment) this);
        }
    }
}
