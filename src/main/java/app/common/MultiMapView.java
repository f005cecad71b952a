/*
 * Contract for a multimap view offering a Map form, a key Set and a two-object equivalence test.
 */
package app.common;

import java.util.Map;
import java.util.Set;

public interface MultiMapView {
    Map asMap();

    Set keys();

    boolean equivalent(Object obj, Object obj2);
}
