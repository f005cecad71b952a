/*
 * Injects the premain activity when its context becomes available, using the activity's injected
 * flag so injection happens at most once per instance.
 */
package app.premain;

import android.content.Context;

import com.telvania.user.common.view.PremainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PremainActivityContextListener implements OnContextAvailableListener {
    public final BasePremainActivity activity;

    public PremainActivityContextListener(BasePremainActivity basePremainActivity) {
        this.activity = basePremainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BasePremainActivity basePremainActivity = this.activity;
        if (!basePremainActivity.injected) {
            // The flag is set first; the cast below requires the activity to be a PremainActivity.
            basePremainActivity.injected = true;
            ((PremainActivityInjector) basePremainActivity.generatedComponent()).inject((PremainActivity) basePremainActivity);
        }
    }
}
