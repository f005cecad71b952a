package app.dni.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import com.telvania.user.app_dependant_steps.dni.qr_code.reading.DniQrCodeReadingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.base.CameraPermissionFragment;

import ng.b_2;

public abstract class DniQrCodeReadingBaseFragment extends CameraPermissionFragment implements b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextValid;

    @Override
    public final Object i() {
        // Double-checked creation. The field is volatile so another thread never sees a half-built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    public final void initContextWrapper() {
        // The wrapper and isContextValid are set once, from the first non-null-wrapper call, and
        // never rebuilt.
        if (this.contextWrapper == null) {
            Context context = super.m();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.isContextValid = jg.a_2.a(super.m());
        }
    }

    @Override
    public void L(Context context) {
        super.L(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void K(Activity activity) {
        this.a0 = true;
        boolean sameContext = true;
        // sameContext is false only when a wrapper already exists for a different activity.
        if (!(this.contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity)) {
            sameContext = false;
        }
        nd.b_2.h(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Cloned so inflated views get the wrapper context instead of the bare one.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context m() {
        // Before attach this returns null unless the first context was flagged valid. Otherwise it
        // always returns the wrapper.
        if (super.m() == null && !this.isContextValid) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so L and K together still inject only once.
            this.injected = true;
            ((DniQrCodeReadingFragmentInjector) i()).injectFragment((DniQrCodeReadingFragment) this);
        }
    }

    @Override
    public r0_2.b_2 t() {
        return lg.a_2.b(this, super.t());
    }
}
