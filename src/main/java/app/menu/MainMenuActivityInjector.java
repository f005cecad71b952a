package app.menu;

import com.quadero.tmiapp.common.view.MainMenuActivity;

/**
 * Used for injection on MainMenuActivity. Used internal by Hilt.
 */
public interface MainMenuActivityInjector {
    /**
     * Called once per activity by MainMenuInjectionListener, guarded by the activity's injected
     * flag.
     */
    void inject(MainMenuActivity mainMenuActivity);
}
