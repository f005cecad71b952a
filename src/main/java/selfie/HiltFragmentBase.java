package selfie;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import ng.b_2;

public abstract class HiltFragmentBase extends wc.b_2 implements b_2 {
    // Mutex for componentManager field
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public boolean contextFromParent;

    public boolean injected = false;

    @Override
    public void K(Activity activity) {
        a0 = true;
        // componentContext stays null until the first ensureContext call, then is reused.
        ContextWrapper contextWrapper = componentContext;
        nd.b_2.h(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // ensureContext runs before injectFragment, so m() already returns the wrapper during
        // injection.
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.R(savedInstanceState);
        // Inflated views get a context wrapping both the parent inflater and this fragment.
        return parentLayoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(parentLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object i() {
        // The volatile field keeps the unlocked first read from seeing a half-built manager; the
        // second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    public final void ensureContext() {
        // Built at most once; later calls keep the first wrapper.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            contextFromParent = jg.a_2.a(super.m());
        }
    }

    @Override
    public void L(Context context) {
        super.L(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public Context m() {
        // Before attachment, with no parent context, return null rather than a wrapper around
        // nothing.
        if (super.m() == null && !contextFromParent) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public void injectFragment() {
        // The flag makes injection run once, even though both K and L call this.
        if (!injected) {
            injected = true;
            ((FragmentInjector) i()).inject((SelfieTakingFragment) this);
        }
    }

    @Override
    public r0_2.b_2 t() {
        return lg.a_2.b(this, super.t());
    }
}
