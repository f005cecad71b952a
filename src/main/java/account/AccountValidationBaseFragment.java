package account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.r0_2;

import app.ui.base.ResultStateFragment;

import binding.Binding;

import com.telvania.user.account_validation.AccountValidationFragment;

import components.GeneratedComponentManager;

import fragment.contextfix.ContextFixFlag;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import functions.InflateFunction;

import preconditions.Preconditions;

import viewmodels.DefaultViewModelFactories;

public abstract class AccountValidationBaseFragment<DataType, ErrorType, VB extends Binding> extends ResultStateFragment<DataType, ErrorType, VB> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AccountValidationBaseFragment(
            InflateFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * The flag is set before injecting, so repeated attach callbacks or re-entry never inject
     * twice.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((AccountValidationInjector) generatedComponent()).inject((AccountValidationFragment) this);
        }
    }

    /**
     * Reads super.m() rather than m(), because m() calls back into this method and would recurse
     * while contextWrapper is null.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context;
            context = super.m();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasBaseContext = ContextFixFlag.isDisabled(super.m());
        }
    }

    @Override
    public void K(Activity activity) {
        a0 = true;
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity throws IllegalStateException. A first attach, or the
        // same activity again, passes.
        Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void L(Context context) {
        super.L(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public r0_2.b_2 t() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.t());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    // Hands out the Hilt context wrapper instead of the host's context.
    @Override
    public Context m() {
        if (super.m() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
