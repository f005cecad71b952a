/*
 * Dialog click handler that opens the system app-details settings screen for this package and then
 * navigates the selfie fragment up, but only once the fragment's photoStorage is initialized.
 */
package selfie;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final SelfieTakingFragment fragment;
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SelfieTakingFragment fragment = this.fragment;
        Context context = this.context;
        int initialState = SelfieTakingFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$it");
        // photoStorage is only checked here; when it is unset the handler throws
        // UninitializedPropertyAccessException before launching anything.
        if (fragment.photoStorage != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // The data URI is package: followed by the app's package name, which selects this
            // app's details page.
            intent.setData(Uri.parse(Intrinsics.stringPlus("package:", context.getPackageName())));
            context.startActivity(intent);
            // Leaves the selfie destination right after starting the settings activity.
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("photoStorage");
        throw null;
    }

    public OpenSettingsListener(SelfieTakingFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
