package next.step;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import app.premain.PremainProcessingFragment;

import com.telvania.user.next_step.NextCommonStepFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The same Hilt base as the terms fragment, for the next-step fragment. It sits above the premain
 * processing fragment and keeps its DataType.
 */
public abstract class NextCommonStepBaseFragment<DataType> extends PremainProcessingFragment<DataType> implements ng.b_2 {
    public ContextWrapper contextWrapper;
    public boolean hasContext;

    // Generated component holder
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    // Lock for componentManager
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void L(Context context) {
        super.L(context);
        initContext();
        injectFragment();
    }

    @Override
    public void K(Activity activity) {
        a0 = true;
        // Fails when an existing wrapper belongs to another activity. initContext never replaces
        // the first wrapper.
        nd.b_2.h(contextWrapper == null ||
                        dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple " +
                        "times with different " +
                        "Context! " +
                        "Hilt Fragments should" +
                        " not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater R(Bundle bundle) {
        LayoutInflater layoutInflater = super.R(bundle);
        return layoutInflater
                .cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context m() {
        // Returns null only when there is no context now and none was ever recorded.
        if (super.m() == null && !hasContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final Object i() {
        // Double-checked locking. The volatile read sees a completed manager, and the lock
        // guarantees a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    public final void initContext() {
        // The wrapper is built once, on the first attach. Later calls keep it.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            hasContext = jg.a_2.a(super.m());
        }
    }

    @Override
    public r0_2.b_2 t() {
        return lg.a_2.b(this, super.t());
    }

    /**
     * Injects this fragment once.
     */
    public void injectFragment() {
        if (!injected) {
            // The flag is set first, so either attach path injects at most once, even if inject
            // throws.
            injected = true;
            ((NextCommonStepInjector) i()).inject((NextCommonStepFragment) this);

        }
    }
}
