/*
 * Hilt base for the next-step fragment, layered on the premain processing fragment with the same
 * data type parameter. On attach it wraps the host context, creates the generated component on
 * first use under a lock, and casts that component to NextCommonStepInjector to inject the
 * fragment once. getContext, the layout inflater and the view-model factory are redirected through
 * Hilt, so injected dependencies reach the subclass and the views it inflates.
 */
package next.step;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.premain.PremainProcessingFragment;

import com.telvania.user.next_step.NextCommonStepFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fragment.contextfix.ContextFixFlag;

public abstract class NextCommonStepBaseFragment<DataType> extends PremainProcessingFragment<DataType> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean hasContext;

    // Generated component holder
    public volatile FragmentComponentManager componentManager;
    // Lock for componentManager
    public final Object componentLock = new Object();

    /**
     * Guards injectFragment so that the two onAttach overloads, which can both run, inject only
     * once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Returns null until the host context exists, unless the flag computed in initContext is
        // set.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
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
     * Builds the wrapper once; later calls keep the first wrapper even if the host context
     * changes, which is why onAttach(Activity) checks the activity first.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = ContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment once.
     */
    public void injectFragment() {
        // The cast to NextCommonStepFragment throws ClassCastException if this base is extended by
        // any other class.
        if (!injected) {
            injected = true;
            ((NextCommonStepInjector) generatedComponent()).inject((NextCommonStepFragment) this);

        }
    }
}
