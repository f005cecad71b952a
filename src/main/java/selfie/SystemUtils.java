package selfie;

import android.content.Context;

/**
 * The system helper injected into SelfieTakingFragment (its photoStorage field), built from the
 * application context; OpenSettingsListener needs it before it opens the app's settings page.
 */
public final class SystemUtils {
    public final Context context;

    public SystemUtils(Context context) {
        this.context = context;
    }
}
