/*
 * Entry-set view of an immutable map, holding the map, an entries array and a fixed size.
 * Iteration and array copying both go through one list view, built on first use and kept in
 * cachedList. Membership is checked by looking up the entry's key in the map rather than by
 * scanning the entries.
 */
package app.metrics;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
  public final transient ImmutableMapBase map;
  public final transient Object[] entries;
  public final transient int size;

  public ImmutableEntrySet(ImmutableMapBase map1, Object[] entries1, int size1) {
    this.map = map1;
    this.entries = entries1;
    this.size = size1;
  }

  @Override
  public final int copyIntoArray(Object[] objects, int offset) {
    // The view is built on first use and reused by iterator as well, so both walk the same list.
    ImmutableListBase list = cachedList;
    if (list == null) {
      list = new EntrySetList(this);
      cachedList = list;
    }
    return list.copyIntoArray(objects, offset);
  }

  @Override
  public final Iterator iterator() {
    ImmutableListBase list = cachedList;
    if (list == null) {
      list = new EntrySetList(this);
      cachedList = list;
    }
    return list.listIterator(0);
  }

  @Override
  public final boolean contains(Object object) {
    boolean result = false;
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry)object;
      Object k1 = entry.getKey();
      Object v1 = entry.getValue();
      // An entry counts as contained only when the map's value for its key equals the entry's
      // value. An entry with a null value is never contained.
      if (v1 != null) {
        Object k2 = map.get(k1);
        if ((v1.equals(k2))) {
          result = true;
        }

      }
    }
    return result;
  }

  @Override
  public final int size() {
    return size;
  }
}
