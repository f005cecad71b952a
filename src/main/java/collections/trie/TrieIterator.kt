/*
 * Walks the elements of a 32-way trie in both directions, each level indexed by 5 bits of the
 * element index. path holds one node per level, from the root in path[0] to the leaf in path[depth
 * - 1]; next and previous move index and rebuild only the levels whose digits changed.
 */
package collections.trie

internal class TrieIterator<E>(root: Array<Any?>, offset: Int, size: Int, var depth: Int) : AbstractListIterator<E>(offset, size) {
  var path = arrayOfNulls<Any>(depth)
  var atEnd = false

  init {
    atEnd = offset == size
    path[0] = root
    alignPath(offset - if (atEnd) 1 else 0, 1)
  }

  @Suppress("UNCHECKED_CAST")
  fun current() = (path[depth - 1] as Array<E>)[index and 0x01f]

  /**
   * Counts the low 5-bit digits equal to direction to find which levels changed; with depth 3,
   * next reaching 1024 has two zero digits, so level is 10 and path[1] and path[2] are rebuilt.
   */
  fun popFullLevels(direction: Int) {
    var level = 0
    while ((index shr level and 0x01f) == direction)
      level += 5

    if (level > 0)
      alignPath(index, depth - 1 - level / 5 + 1)
  }

  override operator fun next(): E {
    if (!hasNext()) throw NoSuchElementException()
    val value = current()
    index += 1
    if (index == size) {
      atEnd = true
    } else {
      popFullLevels(0)
    }
    return value
  }

  override fun previous(): E {
    if (!hasPrevious()) throw NoSuchElementException()
    index -= 1
    if (atEnd) {
      atEnd = false
    } else {
      popFullLevels(0x01f)
    }
    return current()
  }

  @Suppress("UNCHECKED_CAST")
  fun alignPath(offset: Int, lastIndex: Int) {
    var j = (depth - lastIndex) * 5
    for (i in lastIndex until depth) {
      path[i] = (path[i - 1] as Array<Any?>)[offset shr j and 0x01f]
      j -= 5
    }
  }
}
