/*
 * Base for multimaps whose values per key are lists. getValues returns a List view for a key,
 * backed by the stored collection or, if the key is absent, by a new empty one from
 * createCollection. Subclasses must override createCollection, since this version throws
 * AbstractMethodError.
 */
package app.metrics;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class ListMultimapBase extends AbstractMultimap implements KeyedValues {
  public ListMultimapBase(Map map1) {
    super(map1);
  }

  @Override
  public final List getValues(Object key) {
    Collection coll = (Collection)map.get(key);
    List result;
    final Object values;
    if ((coll == null)) {
      values = createCollection();
    } else {
      values = coll;
    }

    Collection vColl = (Collection) values;
    result = (List)wrapCollection(key, vColl);
    return result;
  }

  protected Collection createCollection() {
    throw new AbstractMethodError();
  }

  @Override
  public final Collection wrapCollection(Object key, Collection coll) {
    // The cast requires createCollection and the stored collections to be Lists.
    List list = (List) coll;
    List result;
    if ((list instanceof RandomAccess)) {
      result = new RandomAccessMultimapList(this, key, list, null);
    } else {
      result = new WrappedList(this, key, list, null);
    }

    return result;
  }
}
