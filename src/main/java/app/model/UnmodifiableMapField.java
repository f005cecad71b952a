/*
 * Map field whose makeImmutable may first replace list values with unmodifiable views, then hands
 * off to the base class.
 */
package app.model;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UnmodifiableMapField extends MapFieldBase {
    @Override
    public final void makeImmutable() {
        // Runs only when isMutable is false. It walks the array entries by index, then the
        // overflow entries, replacing each list value through setValue.
        if (!(isMutable)) {
            Iterator it;
            Map.Entry o;
            FaceFeature key;
            int i = 0;
            while (i < getNumberOfEntries()) {
                o = getArrayEntryAt(i);
                key = (FaceFeature) o.getKey();
                key.isEnabled();
                // Each value must be a List, or the cast throws ClassCastException.
                o.setValue(Collections.unmodifiableList((List) o.getValue()));
                i = i + 1;
            }
            it = getOverflowEntries().iterator();
            while (it.hasNext()) {
                o = (Map.Entry) it.next();
                key = (FaceFeature) o.getKey();
                key.isEnabled();
                o.setValue(Collections.unmodifiableList((List) o.getValue()));
            }
        }
        // The base makeImmutable runs in both branches, after any values have been wrapped.
        super.makeImmutable();
    }

    public UnmodifiableMapField(int i) {
        super(i);
    }
}
