/*
 * Bridges a Play services Task to Kotlin lambdas: one instance can be added as both the success
 * and the failure listener, and each outcome runs its own callback without passing on the task's
 * result.
 */
package tasklisteners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the optional success or failure callback of a Task; a null callback ignores that outcome.
 */
public final class TaskResultListener implements OnSuccessListener<Object>, OnFailureListener {
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;

    public TaskResultListener(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onSuccess(Object result) {
        if (onSuccess != null) {
            onSuccess.invoke();
        }
    }

    /**
     * The exception is discarded, so the failure callback cannot tell one cause from another.
     */
    @Override
    public void onFailure(Exception exception) {
        if (onFailure != null) {
            onFailure.invoke();
        }
    }
}
