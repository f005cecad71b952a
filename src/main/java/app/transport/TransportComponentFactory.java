/*
 * Builds one of two dependency components, chosen by a type code that is fixed at construction.
 */
package app.transport;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import component.ComponentContainer;
import component.ComponentFactory;

import core.FirebaseApp;

import heartbeat.DefaultHeartBeatController;
import heartbeat.HeartBeatConsumer;

import platforminfo.UserAgentPublisher;

public final class TransportComponentFactory implements ComponentFactory {
   /**
    * Two shared instances, one for each type code, so callers do not need to construct the factory
    * themselves.
    */
   public static final TransportComponentFactory TRANSPORT_REGISTRAR_FACTORY = new TransportComponentFactory(0);
   public static final TransportComponentFactory COMPONENT_FACTORY = new TransportComponentFactory(1);
   // Selects which component create() builds
   public final int type;

   @Override
   public final Object create(ComponentContainer container) {
      // Type 0 returns whatever TransportRegistrar.a yields for the container.
      switch (this.type) {
         case 0:
            return TransportRegistrar.a(container);
         default:
            // Any other type builds a heartbeat controller from the container's Context, the app's
            // persistence key, every registered HeartBeatConsumer and a provider of the user agent
            // publisher.
            return new DefaultHeartBeatController(
               container.get(Context.class),
               container.get(FirebaseApp.class).getPersistenceKey(),
               container.setOf(HeartBeatConsumer.class),
               container.getProvider(UserAgentPublisher.class)
            );
      }
   }

   public TransportComponentFactory(int i) {
      this.type = i;
   }
}
