/*
 * Hilt base fragment that builds a component-aware context around the host context, creates the
 * fragment's generated component lazily and injects the fragment once on attach. Both onAttach
 * overloads run initContext then injectFragment, so the context wrapper exists before injection.
 * getContext, the layout inflater and the default view-model factory all route through Hilt, so
 * the subclass and views it inflates see injected dependencies. The wrapper, component manager and
 * injected flag are shared across these calls and are not reset on a repeated attach.
 */
package app.terms.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.text.AppTermsAndConditionsTextFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fragment.contextfix.ContextFixFlag;

public abstract class AppTermsTextFragmentBase extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasContext;

    // Generated component holder
    public volatile FragmentComponentManager componentManager;
    // Lock for componentManager
    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    public AppTermsTextFragmentBase() {
    }

    public AppTermsTextFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, which happens when this
        // instance is reattached after its activity was replaced.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple " +
                        "times with different " +
                        "Context! " +
                        "Hilt Fragments should" +
                        " not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, with no host context and the flag unset, returns null instead of building
        // a wrapper around a null context.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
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
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only once, together with the wrapper, from the host context at that moment.
            hasContext = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment once.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((AppTermsTextInjector) generatedComponent()).inject((AppTermsAndConditionsTextFragment)this );
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
