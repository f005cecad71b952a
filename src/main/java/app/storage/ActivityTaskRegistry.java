/*
 * Ties a Runnable to an Activity so that it runs the next time that activity stops. register
 * stores a Subscription both in the singleton's key map and in the ActivityStopCallback attached
 * to the activity's lifecycle fragment. onStop drains that callback's list, runs each task and
 * calls unregister with its key. register and unregister take lock first and then the list's own
 * monitor, while onStop holds only the list monitor.
 */
package app.storage;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public class ActivityTaskRegistry {

   /**
    * Maps each key to its latest Subscription. A second register with an equal key replaces the
    * map entry, while the earlier Subscription stays in its callback list.
    */
   public final Map<Object, Subscription> subscriptions = new HashMap<>();
   public final Object lock = new Object();

   public static final ActivityTaskRegistry instance = new ActivityTaskRegistry();

   public static class Subscription {
      public final Activity activity;
      public final Runnable task;
      public final Object key;

      public Subscription(Activity activity, Runnable task, Object key) {
         this.activity = activity;
         this.task = task;
         this.key = key;
      }

      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof Subscription)) {
            return false;
         }
         Subscription other = (Subscription) obj;
         // Keys are compared with equals, but task and activity by identity. Two Subscriptions
         // therefore match only when they share the same Runnable and Activity objects, which
         // List.remove relies on.
         return other.key.equals(key)
            && other.task == task
            && other.activity == activity;
      }

      @Override
      public int hashCode() {
         // Hashing only the key stays consistent with equals, because equal Subscriptions always
         // have equal keys.
         return key.hashCode();
      }
   }

   // Callback registered on the activity's lifecycle fragment.
   // When it fires, the registered tasks are run and dropped.
   public static class ActivityStopCallback extends LifecycleCallback {
      public final List<Subscription> subscriptions = new ArrayList<>();

      public ActivityStopCallback(LifecycleFragment fragment) {
         super(fragment);
         // Attaches itself under the same tag that getOrCreate looks up, so later lookups for this
         // activity find this instance.
         fragment.addCallback("StorageOnStopCallback", this);
      }
      //obtiene el callback ya registrado en el activity, o crea uno nuevo y lo registra
      public static ActivityStopCallback getOrCreate(Activity activity) {
         LifecycleFragment fragment =
            LifecycleCallback.getFragment(new LifecycleActivity(activity));

         // A new callback is built only when none is found, and its constructor registers it.
         ActivityStopCallback callback = fragment.getCallbackOrNull("StorageOnStopCallback",
            ActivityStopCallback.class);
         if (callback == null) {
            callback = new ActivityStopCallback(fragment);
         }

         return callback;
      }

      @Override
      public void onStop() {
         // Iterate the subscription list and remove items (both from the callback as well as via the listener)
         // Create a temporary list of the subscriptions to avoid any potential comodification
         ArrayList<Subscription> subscriptionCopies;
         // Copying and clearing under the monitor lets tasks and unregister run without holding
         // it. A register made during the loop lands in the emptied list and waits for the next
         // stop.
         synchronized (subscriptions) {
            subscriptionCopies = new ArrayList<>(subscriptions);
            subscriptions.clear();
         }

         for (Subscription subscription : subscriptionCopies) {
            if (subscription != null) {
               Log.d("StorageOnStopCallback", "removing subscription from activity.");
               subscription.task.run();
               // The list was already cleared above, so the remove in unregister has nothing left
               // to take out for this subscription.
               instance.unregister(subscription.key);
            }
         }
      }
   }

   /**
    * Removes the key's Subscription from its activity's callback list but leaves the subscriptions
    * map as it is. An unknown key does nothing.
    */
   public void unregister(Object key) {
      synchronized (lock) {
         Subscription subscription = subscriptions.get(key);
         if (subscription != null) {
            // If the activity has no callback yet, getOrCreate attaches a new empty one, and
            // remove then finds nothing.
            ActivityStopCallback callback = ActivityStopCallback.getOrCreate(subscription.activity);
            synchronized (callback.subscriptions) {
               callback.subscriptions.remove(subscription);
            }
         }
      }
   }

   public void register(Activity activity, Object key, Runnable runnable) {
      // Holding lock across both updates makes the list add and the map put happen together
      // relative to unregister.
      synchronized (lock) {
         Subscription subscription = new Subscription(activity, runnable, key);
         ActivityStopCallback callback = ActivityStopCallback.getOrCreate(activity);
         synchronized (callback.subscriptions) {
            callback.subscriptions.add(subscription);
         }
         subscriptions.put(key, subscription);
      }
   }
}
