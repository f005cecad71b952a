package app.premain;

import activities.CompatActivity;

import androidx.lifecycle.r0_2;

import components.GeneratedComponentManager;

import viewmodels.DefaultViewModelFactories;

public abstract class BasePremainActivity extends CompatActivity implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    /**
     * The listener is registered during construction, before any context-available callback can
     * occur.
     */
    public BasePremainActivity() {
        G(new PremainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public r0_2.b_2 t() {
        return DefaultViewModelFactories.getActivityFactory(this, super.t());
    }
}
