/*
 * Injects the user-not-enabled activity once its context is available. The injected flag is set
 * first, so later context callbacks do nothing. The component and activity are cast to their
 * specific injector and class types.
 */
package app.menu;

import android.content.Context;

import com.quadero.tmiapp.common.view.UserNotEnabledActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class UserNotEnabledInjectionListener implements OnContextAvailableListener {

    public final UserNotEnabledActivityBase activity;

    public UserNotEnabledInjectionListener(UserNotEnabledActivityBase activity) { this.activity = activity; }

    @Override
    public void onContextAvailable(final Context ignored) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((UserNotEnabledActivityInjector) this.activity.generatedComponent())
                    .inject((UserNotEnabledActivity) this.activity);
        }
    }

}
