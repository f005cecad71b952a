package app.storage;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskScheduler;

import java.util.concurrent.Executor;

/**
 * Runs callbacks on the given executor, or on the main thread when no executor is given.
 */
public class CallbackExecutor {

   public final Executor executor;
   public final Handler handler;

   public CallbackExecutor(Executor executor) {
      this.executor = executor;
      // A handler exists only when no executor was given. So post() uses the main looper exactly
      // in that case.
      this.handler = executor == null ? new Handler(Looper.getMainLooper()) : null;
   }

   //publica el runnable en el handler si existe; si no, lo ejecuta en el executor.
   public void post(Runnable runnable) {
      // handler is null only when an executor was supplied.
      if (handler == null) {
         if (executor != null) {
            executor.execute(runnable);
         } else {
            TaskScheduler.callbackExecutor.execute(runnable);
         }
      } else {
         handler.post(runnable);
      }
   }
}
