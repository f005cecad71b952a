/*
 * Failure listener for Play services tasks that logs the exception with Timber and then reports an
 * empty string to the given result callback.
 */
package app.callback;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class ErrorCallback implements OnFailureListener {
    public final int variant;
    public final Function1 onResult;

    @Override
    public final void onFailure(Exception e) {
        Timber.e(e);
        onResult.invoke("");
    }

    public ErrorCallback(Function1 onResult, int variant) {
        this.variant = variant;
        this.onResult = onResult;
    }
}
