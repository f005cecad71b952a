/*
 * Set view whose size is always 1. It is backed by a BaseImmutableMap for membership checks and by
 * an IndexedList for iteration and array copying.
 */
package app.common;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonEntrySet extends BaseImmutableSet {
   public final transient BaseImmutableMap map;
   public final transient IndexedList list;

   public SingletonEntrySet(BaseImmutableMap map, IndexedList list) {
      this.map = map;
      this.list = list;
   }

   public final boolean contains(Object object) {
      return this.map.get(object) != null;
   }

   public final int copyIntoArray(Object[] array, int offset) {
      return this.list.copyIntoArray(array, offset);
   }

   public final Iterator iterator() {
      return this.list.listIterator(0);
   }

   public final AbstractListIterator unmodifiableIterator() {
      return this.list.listIterator(0);
   }

   public final int size() {
      // The cast requires the map to be a SingleEntryMap and throws ClassCastException otherwise.
      // The size is then fixed at 1 without consulting the list.
      Objects.requireNonNull((SingleEntryMap)this.map);
      return 1;
   }
}
