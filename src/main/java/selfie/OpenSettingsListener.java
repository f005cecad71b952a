package selfie;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

import app.metrics.na_2;

/**
 * Dialog button handler that opens this app's own system settings page.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final SelfieTakingFragment fragment;
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SelfieTakingFragment fragment = this.fragment;
        Context context = this.context;
        int initialState = SelfieTakingFragment.INITIAL_STATE;
        w.e_2.f(fragment, "this$0");
        w.e_2.f(context, "$it");
        if (fragment.systemUtils != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // The data URI is "package:" followed by this app's package name.
            intent.setData(Uri.parse(w.e_2.k("package:", context.getPackageName())));
            context.startActivity(intent);
            na_2.f(fragment).p();
            return;
        }
        // Reached only when systemUtils is null; throw null ends the method, as a
        // NullPointerException, if the call above returns.
        w.e_2.m("systemUtils");
        throw null;
    }

    public OpenSettingsListener(SelfieTakingFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
