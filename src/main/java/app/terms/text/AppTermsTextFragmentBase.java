package app.terms.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.r_2;
import androidx.lifecycle.r0_2;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.text.AppTermsAndConditionsTextFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the terms text fragment. It builds one context wrapper and one component, and
 * injects once. Both L and K lead to injection.
 */
public abstract class AppTermsTextFragmentBase extends r_2 implements ng.b_2 {
    public ContextWrapper contextWrapper;
    public boolean hasContext;

    // Generated component holder
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    // Lock for componentManager
    public final Object componentLock = new Object();

    public boolean injected = false;

    public AppTermsTextFragmentBase() {
    }

    public AppTermsTextFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void L(Context context) {
        super.L(context);
        initContext();
        injectFragment();
    }

    @Override
    public void K(Activity activity) {
        a0 = true;
        // Fails when an existing wrapper belongs to a different activity. The wrapper is never
        // rebuilt, so reattaching elsewhere would keep the old context.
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
        // Once hasContext is true, the wrapper is still returned after super.m() goes null.
        if (super.m() == null && !hasContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final Object i() {
        // Double-checked locking. The volatile field publishes the fully built manager, and the
        // lock stops two threads from each creating one.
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
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            // Recorded only on the first call. Later contexts never change it.
            hasContext = jg.a_2.a(super.m());
        }
    }

    /**
     * Injects this fragment once.
     */
    public void injectFragment() {
        if (!injected) {
            // The flag is set before inject, so repeated attach calls, or a throwing inject, never
            // inject twice.
            injected = true;
            ((AppTermsTextInjector) i()).inject((AppTermsAndConditionsTextFragment)this );
        }
    }
    @Override
    public r0_2.b_2 t() {
        return lg.a_2.b(this, super.t());
    }
}
