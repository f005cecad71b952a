/*
 * Base for multimaps that hold each key's values as a List. getValues fetches the key's collection
 * from the inherited backing map, or a new one from createCollection when the key is absent, and
 * wrapCollection returns a list view over it.
 */
package app.common;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class AbstractListMultimap extends AbstractMultimap implements ListMultimap {
    @Override
    public final List getValues(Object key) {
        Collection collection = (Collection) this.map.get(key);
        if (collection == null) {
            collection = this.createCollection();
        }
        return (List) this.wrapCollection(key, collection);
    }

    /**
     * The base version throws AbstractMethodError, so subclasses such as ArrayListMultimap must
     * override it before getValues can handle an absent key.
     */
    protected Collection createCollection() {
        throw new AbstractMethodError();
    }

    @Override
    public final Collection wrapCollection(Object key, Collection collection) {
        return collection instanceof RandomAccess ? new WrappedRandomAccessList(this, key, (List) collection, null) : new WrappedList(this, key, (List) collection, null);
    }

    public AbstractListMultimap(Map map) {
        super(map);
    }
}
