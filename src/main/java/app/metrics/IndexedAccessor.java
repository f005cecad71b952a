/*
 * Iterator over an ElementAccessor whose elementAt reads each position as a key or as a value.
 * Which of the two is fixed by modelIndex at construction.
 */
package app.metrics;

import app.common.CollectionIterator;

public final class IndexedAccessor extends CollectionIterator {
  public final int modelIndex;
  public final ElementAccessor owner;

  public IndexedAccessor(ElementAccessor owner, int modelIndex) {
    super(owner);
    this.owner = owner;
    this.modelIndex = modelIndex;
  }

  // Mode 0 yields keys, any other mode yields values.
  @Override
  public final Object elementAt(int index) {
    switch(this.modelIndex) {
    case 0:
      return ElementAccessor.keyAt(this.owner, index);
    default:
      return ElementAccessor.valueAt(this.owner, index);
    }
  }
}
