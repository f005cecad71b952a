package contract;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract<I, O> {
    /**
     * The wrapper lets a null SyncResult mean "no answer", while the value inside can be anything,
     * null included.
     */
    public static final class SyncResult<T> {
        public final T value;

        public SyncResult(T value) {
            this.value = value;
        }
    }

    public abstract Intent createIntent(Context context, I input);

    public SyncResult<O> getSyncResult(Context context, I input) {
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);
}
