/*
 * Holds extensions in a map and offers one process-wide registry. It is created lazily as the
 * shared EMPTY instance, whose map is the immutable empty map.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully published reference.
     */
    public static volatile ExtensionRegistry globalInstance;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public final Map extensionsByKey;

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap();
    }

    public ExtensionRegistry(boolean z) {
        this.extensionsByKey = Collections.emptyMap();
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                // Re-read under the lock so that racing threads assign globalInstance only once.
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    extensionRegistry = EMPTY;
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
