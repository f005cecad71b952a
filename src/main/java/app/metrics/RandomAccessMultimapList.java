/*
 * k_2 subclass that passes multimap, key, list and ancestor through unchanged and adds only the
 * RandomAccess marker, which lets list algorithms use index-based access.
 */
package app.metrics;

import app.metrics.i_2;
import app.metrics.k_2;
import app.metrics.l_2;
import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessMultimapList extends k_2 implements RandomAccess {
    public RandomAccessMultimapList(l_2 multimap, Object key, List list, i_2 ancestor) {
        super(multimap, key, list, ancestor);
    }
}
