/*
 * Walks a tree of q_2 nodes depth-first, keeping one r_2 cursor per depth in x, with y as the
 * depth that yields the next element and z as whether one remains. The constructor seeds depth 0
 * and calls c(), so the first element is found before next runs; next reads x[y] and then calls
 * c() to find the following one.
 */
package b1

import java.util.NoSuchElementException

abstract class d_2<K, V, T>(
    node: q_2<K, V>,
    val x: Array<r_2>
) : Iterator<T> {

    var z: Boolean = true
    var y: Int = 0

    init {
        // The root's length is node.g() * 2, the same rule d uses for every depth except the last.
        x[0].d(node.d, node.g() * 2)
        y = 0
        c()
    }

    fun b(): K {
        if (!z) throw NoSuchElementException()
        val cursor = x[y]
        @Suppress("UNCHECKED_CAST")
        return cursor.x[cursor.z] as K
    }

    fun c() {
        if (x[y].b()) {
            return
        }
        var parentIndex = y - 1
        var cursorIndex = y
        while (cursorIndex >= 0) {
            var i = d(cursorIndex)
            if (i == -1 && x[cursorIndex].c()) {
                val cursor = x[cursorIndex]
                cursor.c()
                cursor.z++
                i = d(cursorIndex)
            }
            if (i != -1) {
                y = i
                return
            }
            if (cursorIndex > 0) {
                val parent = x[parentIndex]
                parent.c()
                parent.z++
            }
            // The exhausted depth is reset with q_2.f.d and length 0 before the loop climbs to its
            // parent.
            x[cursorIndex].d(q_2.f.d, 0)
            parentIndex -= 1
            cursorIndex -= 1
        }
        z = false
    }

    fun d(i: Int): Int {
        if (x[i].b()) {
            return i
        } else if (x[i].c()) {
            val cursor = x[i]
            cursor.c()
            @Suppress("UNCHECKED_CAST")
            val node = cursor.x[cursor.z] as q_2<K, V>
            if (i == 6) { /* level 7: the whole buffer is iterated */
                x[i + 1].d(node.d, node.d.size)
            } else {
                x[i + 1].d(node.d, node.g() * 2)
            }
            return d(i + 1)
        }
        return -1
    }

    override fun next(): T {
        if (!z) {
            throw NoSuchElementException()
        }
        @Suppress("UNCHECKED_CAST")
        val result = x[y].next() as T
        c()
        return result
    }

    override fun hasNext() = z
}
