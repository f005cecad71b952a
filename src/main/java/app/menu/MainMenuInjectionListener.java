/*
 * Injects the main-menu activity once its context becomes available and marks it as injected.
 */
package app.menu;

import android.content.Context;

import com.quadero.tmiapp.common.view.MainMenuActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainMenuInjectionListener implements OnContextAvailableListener {

    public final MainMenuActivityBase activity;

    public MainMenuInjectionListener(MainMenuActivityBase activity) { this.activity = activity; }

    @Override
    public void onContextAvailable(final Context ignored) {
        if (!this.activity.injected)  {
            // The flag is set before injecting, so repeated context callbacks skip the work.
            this.activity.injected = true;
            ((MainMenuActivityInjector) this.activity.generatedComponent()).inject((MainMenuActivity) this.activity);
        }
    }
}
