/*
 * Shows a long error snackbar in the app's error color and falls back to a default error text when
 * the message is empty.
 */
package app.ui.feedback;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quadero.tmiapp.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarPresenter {
    public final Context context;

    public SnackbarPresenter(Context context) {
        this.context = context;
    }

    public final void showErrorSnackbar(View rootView, String message) {
        // A null root view makes the call do nothing.
        if (rootView != null) {
            // The message must not be null, since its length is read here; an empty message is
            // replaced.
            if (message.length() == 0) {
                message = this.context.getString(R.string.error_default_message);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_default_message)");
            }
            Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
            // The color is resolved from the stored context on each call.
            snackbar.setBackgroundTint(ContextCompat.getColor(this.context, R.color.colorError));
            snackbar.show();
        }
    }
}
