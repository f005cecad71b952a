/*
 * Class-wide registry held in a static SmallArrayMap, emptied through clearRegistry.
 */
package app.model;

import collection.ClearableMap;
import collection.SmallArrayMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ListenerRegistry {
    public static final Map registry = new SmallArrayMap();

    /**
     * Synchronized on the class, so two clearRegistry calls cannot interleave.
     */
    public static synchronized void clearRegistry() {
        Map map = registry;
        Iterator it = ((SmallArrayMap) map).values().iterator();
        if (it.hasNext()) {
            Objects.requireNonNull((ListenerRegistry) it.next());
            throw null;
        }
        ((ClearableMap) map).clear();
    }
}
