/*
 * Maps each remote model class to its factory, filled once at construction from a set of entries.
 */
package remotemodel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import za.b_2;

public class ModelRegistry {
    public final Map factories = new HashMap<>();

    /**
     * Entries sharing a model class overwrite each other, so the one iterated last from the set
     * wins.
     */
    public ModelRegistry(Set<RegistryEntry> entries) {
        for (RegistryEntry entry : entries) {
            factories.put(entry.modelClass, entry.factory);
        }
    }

    public static class RegistryEntry {
        public final b_2 factory;
        public final Class modelClass;

        public <RemoteT extends RemoteModelBase> RegistryEntry(Class<RemoteT> modelClass, b_2<Object> factory) {
            this.modelClass = modelClass;
            this.factory = factory;
        }
    }

}
