/*
 * Set view pairing an immutable map with its entries list. Iteration and array copying go to the
 * list, and membership is a map lookup.
 */
package app.metrics;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet extends ImmutableSetBase {
  public final transient ImmutableMapBase map;
  public final transient ImmutableListBase entries;

  public SingletonImmutableSet(ImmutableMapBase map, ImmutableListBase entries) {
    this.map = map;
    this.entries = entries;
  }

  @Override
  public final int copyIntoArray(Object[] objects, int offset) {
    return entries.copyIntoArray(objects, offset);
  }

  @Override
  public final Iterator iterator() {
    return entries.listIterator(0);
  }

  // The backing map always holds exactly one entry.
  @Override
  public final int size() {
    // The cast throws ClassCastException unless map is a SingletonImmutableMap.
    Objects.requireNonNull((SingletonImmutableMap) map);
    return 1;
  }

  @Override
  public final boolean contains(Object object) {
    // The object is tested as a map key and counts only if it maps to a non-null value.
    return map.get(object) != null;
  }
}
