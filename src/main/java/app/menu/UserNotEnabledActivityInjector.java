package app.menu;

import com.quadero.tmiapp.common.view.UserNotEnabledActivity;

/**
 * Used for injection on UserNotEnabledActivity. Used internal by Hilt.
 */
public interface UserNotEnabledActivityInjector {
    /**
     * Called once per activity by UserNotEnabledInjectionListener, guarded by the injected flag.
     */
    void inject(UserNotEnabledActivity userNotEnabledActivity);

}
