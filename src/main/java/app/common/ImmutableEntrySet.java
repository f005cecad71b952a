/*
 * Entry-set view of a BaseImmutableMap, backed by the map's keysAndValues array and a fixed entry
 * count. Membership checks go through map lookups, while iteration and array copying go through
 * asList().
 */
package app.common;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends BaseImmutableSet {
   public final transient BaseImmutableMap map;
   public final transient Object[] keysAndValues;
   public final transient int count;

   public ImmutableEntrySet(BaseImmutableMap map, Object[] keysAndValues, int count) {
      this.map = map;
      this.keysAndValues = keysAndValues;
      this.count = count;
   }

   public final boolean contains(Object object) {
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // The entry's value must be non-null and equal to what the map returns for its key. An
         // entry whose value is null is therefore never reported as contained.
         return value != null && value.equals(this.map.get(key));
      } else {
         return false;
      }
   }

   public final int copyIntoArray(Object[] array, int offset) {
      return this.asList().copyIntoArray(array, offset);
   }

   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   public final AbstractListIterator unmodifiableIterator() {
      return this.asList().listIterator(0);
   }

   public final int size() {
      // Returns the count fixed at construction rather than asking the map.
      return this.count;
   }
}
