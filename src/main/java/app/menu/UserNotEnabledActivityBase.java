/*
 * Gives the user-not-enabled activity Hilt injection. The constructor registers
 * UserNotEnabledInjectionListener, which injects once the context is available, and
 * generatedComponent lazily builds a single ActivityComponentManager. ViewModels come from a
 * Hilt-aware factory.
 */
package app.menu;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UserNotEnabledActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked creation under componentLock publishes a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The listener sets this before injecting, so injection runs only once.
     */
    public boolean injected = false;

    public UserNotEnabledActivityBase() {
        addOnContextAvailableListener(new UserNotEnabledInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
