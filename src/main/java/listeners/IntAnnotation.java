package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.resource.MessagingTokenStore;

import timber.log.Timber;

/**
 * Receives the messaging token requested after a login and keeps it in the token store, where the
 * user-api calls and the debug screen read it.
 */
public final class IntAnnotation implements OnCompleteListener<String> {
    public final MessagingTokenStore tokenStore;

    public IntAnnotation(MessagingTokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            tokenStore.saveToken(task.getResult());
        } else {
            Timber.e(task.getException(), "Fetching the messaging token failed");
        }
    }
}
