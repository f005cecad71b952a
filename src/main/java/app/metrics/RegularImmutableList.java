/*
 * Immutable list that reads length elements straight from a shared array held by reference,
 * starting at slot offset.
 */
package app.metrics;

import app.common.CommonUtils;
import java.util.Objects;

public final class RegularImmutableList extends ImmutableListBase {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public RegularImmutableList(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  // Elements are stored interleaved, two slots per index, starting at offset.
  @Override
  public final Object get(int index) {
    int count = length;
    CommonUtils.checkElementIndex(index, count, "index");
    // Example: with offset 1, index 2 reads elements[5], skipping the paired slot. A null slot
    // throws NullPointerException instead of being returned.
    Object result = elements[index + index + offset];
    Objects.requireNonNull(result);
    return result;
  }
}
