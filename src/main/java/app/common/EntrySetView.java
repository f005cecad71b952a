/*
 * Exposes a ValueEnum's entries as a Set. Each operation first asks the backing map for
 * delegateOrNull. When a delegate map exists, the call is forwarded to that map's entry set.
 * Otherwise it works directly on the backing's own table, entry, key and value arrays. Changes
 * made through clear and remove reach the backing map.
 */
package app.common;

import base.HashTables;
import base.ObjectChecks;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {
   public final ValueEnum backing;

   public EntrySetView(ValueEnum backing) {
      super();
      this.backing = backing;
   }

   public final void clear() {
      this.backing.clear();
   }

   public final boolean contains(Object object) {
      Map delegate = this.backing.delegateOrNull();
      if (delegate != null) {
         return delegate.entrySet().contains(object);
      } else if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         int index = this.backing.indexOf(entry.getKey());
         // indexOf returns -1 for an absent key. For a present key, the stored value is compared
         // with ObjectChecks.equal, so an entry with a matching key but a different value is not
         // contained.
         return index != -1 && ObjectChecks.equal(ValueEnum.valueAtIndex(this.backing, index), entry.getValue());
      } else {
         return false;
      }
   }

   public final Iterator iterator() {
      ValueEnum owner = this.backing;
      Map delegate = owner.delegateOrNull();
      if (delegate != null) {
         return delegate.entrySet().iterator();
      } else {
         return new EntryIterator(owner);
      }
   }

   public final boolean remove(Object object) {
      Map delegate = this.backing.delegateOrNull();
      if (delegate != null) {
         return delegate.entrySet().remove(object);
      } else if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         ValueEnum owner = this.backing;
         // When needsAllocation is true, the entry is reported absent without touching the arrays.
         // The checks below require those arrays to be non-null.
         if (owner.needsAllocation()) {
            return false;
         } else {
            int mask = owner.hashMask();
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object table = this.backing.table;
            Objects.requireNonNull(table);
            int[] entries = this.backing.entries;
            Objects.requireNonNull(entries);
            Object[] keys = this.backing.keys;
            Objects.requireNonNull(keys);
            Object[] values = this.backing.values;
            Objects.requireNonNull(values);
            // A result of -1 ends the call with false. Any other result is the slot index that the
            // following steps close up.
            int removed = HashTables.removeEntry(key, value, mask, table, entries, keys, values);
            if (removed == -1) {
               return false;
            } else {
               // moveLastEntry runs with the freed index and the same mask before count is
               // lowered. For example, a map of 5 entries that loses slot 2 ends with count 4, and
               // then its modification count is bumped.
               this.backing.moveLastEntry(removed, mask);
               ValueEnum map = this.backing;
               map.count = -1 + map.count;
               map.incrementModCount();
               return true;
            }
         }
      } else {
         return false;
      }
   }

   public final int size() {
      return this.backing.size();
   }
}
