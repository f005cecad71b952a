package nextstep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telvania.user.app_dependant_steps.next_step.NextAppDependantStepFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.contextfix.ContextFixFlag;

import app.premain.PremainProcessingFragment;

/**
 * Base class of {@link NextAppDependantStepFragment} that wraps its context and injects its dependencies.
 */
public abstract class HiltFragmentBase <DataType> extends PremainProcessingFragment<DataType> implements GeneratedComponentManager {
    /**
     * Creates and holds the generated component.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock guarding the creation of {@link #componentManager}.
     */
    public final Object componentLock = new Object();

    /**
     * Set once the fragment has been injected.
     */
    public boolean injected = false;
    /**
     * Created once by initContextWrapper and never reset, so the first base context stays wrapped
     * for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken once from the base context when the wrapper is built; lets m() return the wrapper even
     * when the base context is null.
     */
    public boolean usesActivityContext;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Verifies that an existing context wrapper belongs to the same activity
        ContextWrapper wrapper = contextWrapper;

        // The wrapper is never replaced, so a second attach to a different activity must not
        // silently reuse the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the clone get a context wrapping this fragment, not the bare base
        // context.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);

        // Gives the inflater a context bound to this fragment
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {

        if (componentManager == null) {
            // Double-checked locking so that the component manager is created only once
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // The field is volatile, so the unlocked first read never sees a partly built manager.
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.usesActivityContext = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Both attach paths run the same two steps; the injected flag keeps injection to a single
        // run when both fire.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is unset; otherwise the
        // wrapper, built on demand.
        if (super.getContext() != null || usesActivityContext) {
            initContextWrapper();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment the first time it is called.
     */
    public void injectIfNeeded() {
        // The cast throws ClassCastException for any subclass other than
        // NextAppDependantStepFragment.
        if (!injected) {
            // Set before injecting, so a reentrant call does not inject twice and a failed inject
            // is not retried.
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((NextAppDependantStepFragment) this);
        }
    }

}
