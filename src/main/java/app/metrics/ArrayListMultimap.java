/*
 * Multimap that stores each key's values in an ArrayList of initial capacity 3, wrapped as
 * random-access list views.
 */
package app.metrics;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimap extends ListMultimapBase {

  public ArrayListMultimap() {
    super(new ElementAccessor());
  }

  @Override
  public final Collection createCollection() {
    return new ArrayList<>(3);
  }
}
