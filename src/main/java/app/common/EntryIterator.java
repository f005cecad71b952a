/*
 * Walks a ValueEnum by position and produces, for each index, an IntAnnotation tied to the backing
 * map and that index.
 */
package app.common;

public final class EntryIterator extends CollectionIterator {
   public final ValueEnum backing;

   public EntryIterator(ValueEnum backing) {
      super(backing);
      this.backing = backing;
   }

   public final Object valueAt(int index) {
      return new IntAnnotation(this.backing, index);
   }
}
