/*
 * Shared completion listener that logs one Timber info line whenever a task completes, whether it
 * succeeded, failed or was cancelled.
 */
package app.upload;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class BitmapUploadLogger implements OnCompleteListener {
    public static final BitmapUploadLogger INSTANCE = new BitmapUploadLogger();

    @Override
    public final void onComplete(Task it) {
        Timber.i("Bitmap upload Completed");
    }
}
