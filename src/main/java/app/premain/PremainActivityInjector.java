/*
 * Interface that the activity component is cast to so it can inject a PremainActivity's fields.
 */
package app.premain;

import com.telvania.user.common.view.PremainActivity;

public interface PremainActivityInjector {
    void inject(PremainActivity activity);
}
