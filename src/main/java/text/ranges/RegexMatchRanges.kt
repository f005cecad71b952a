/*
 * Lazily splits input into the index ranges that lie between successive matches from finder.
 * finder takes a search position and returns a match's index and length, or null. The iterator
 * computes one range ahead, on hasNext or next, and records in state whether that range is ready.
 */
package text.ranges

class RegexMatchRanges(
    val input: CharSequence,
    val start: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextStart = start.coerceIn(0, input.length)
        private var nextSearch = nextStart
        private var irange: IntRange? = null
        // -1: next range not computed yet, 0: no more ranges, 1: irange holds the next range
        private var state = -1
        private var cnt = 0

        private fun calcNext() {
            if (nextSearch < 0) {
                state = 0
                irange = null
            } else {
                // With limit 2, the second range is the whole remainder, taken without searching,
                // so at most limit ranges appear; a non-positive limit skips the count.
                if (limit > 0 && ++cnt >= limit || nextSearch > input.length) {
                    irange = nextStart..input.lastIndex
                    nextSearch = -1
                } else {
                    val match = finder(input, nextSearch)
                    if (match != null) {
                        val (index, length) = match
                        irange = nextStart until index
                        nextStart = index + length
                        // A zero-length match moves the search on by one so the same position is
                        // not matched again.
                        nextSearch = nextStart + if (length == 0) 1 else 0
                    } else {
                        irange = nextStart..input.lastIndex
                        nextSearch = -1
                    }
                }
                state = 1
            }
        }

        override fun next(): IntRange {
            if (state == -1) calcNext()

            return if (state == 0) throw NoSuchElementException()
            else {
                val result = irange as IntRange
                irange = null
                state = -1
                result
            }
        }

        override fun hasNext(): Boolean {
            if (state == -1) calcNext()
            return state == 1
        }
    }
}
