/*
 * Keeps the context, storage settings and auth provider, and classifies status codes.
 * isRetryableStatus returns true for any 5xx status, for 429 and 408, and for -2, and false
 * otherwise.
 */
package app.storage;

import android.content.Context;

import app.logging.Logger2;
import app.logging.Loggers;
import app.results.ResultListener;
import app.settings.StorageConfig;
import app.workers.WorkerPool;

import java.util.Random;

public class RetryPolicy {

   public static final Random RANDOM = new Random();
   public static WorkerPool threadPool = new WorkerPool(3);
   public static Logger2 logger = Loggers.DEFAULT;

   public final Context context;
   public final StorageConfig settings;
   public volatile boolean closed;
   public final ResultListener authProvider;

   public RetryPolicy(Context context, StorageConfig settings, ResultListener authProvider,
      long operationRunTime) {
      this.context = context;
      this.settings = settings;
      this.authProvider = authProvider;
   }

   public boolean isRetryableStatus(int status) {
      // For example, 503 passes this range check. 404 falls through to the switch and ends at
      // false, and 600 is outside the range and not listed.
      if (status >= 500 && status < 600) {
         return true;
      } else if (status == -2) {
         return true;
      } else {
         switch (status) {
            case 429: // Too Many Requests
            case 408: // Timeout
               return true;
         }
      }
      return false;
   }
}
