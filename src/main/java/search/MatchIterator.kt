/*
 * Lazily splits input.text into the ranges between matches that input.finder reports as
 * start-and-length pairs, beginning at a clamped start index. With a positive limit, at most that
 * many ranges come out, and the last one holds the whole remainder. hasNext and next share a
 * one-element cache whose nextState is -1 for not yet computed, 1 for ready and 0 for finished.
 */
package search

class MatchIterator (
    val input: MatchRequest
) : Iterator<IntRange> {
    private var nextState: Int = -1
    private var index: Int = 0
    private var searchStart: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextIndex: Int = searchStart
    var nextRange: IntRange? = null
        private set

    private fun computeNext() {
        val nextIndex = this.nextIndex
        if (nextIndex < 0) {
            nextState = 0
            this.nextRange = null
        } else {
            var result: Pair<Int, Int>?
            if ((input.limit <= 0 || ++index < input.limit) && nextIndex <= input.text.length) {
                result = input.finder(input.text, nextIndex)
                if (result == null) {
                    this.nextRange = searchStart..input.text.lastIndex
                    this.nextIndex = -1
                } else {
                    val first: Int = result.first
                    val length: Int = result.second
                    // For example, "a,b" with a comma match at 1 gives 0..0; searching from 2 then
                    // fails and yields 2..2.
                    this.nextRange = searchStart until first
                    searchStart = first + length
                    // An empty match moves the search on by one so it cannot repeat.
                    this.nextIndex = searchStart + if (length == 0) 1 else 0
                }
            } else {
                this.nextRange = searchStart..input.text.lastIndex
                this.nextIndex = -1
            }

            nextState = 1
        }
    }

    /** Returns `true` if the iteration has more elements.  */
    override operator fun hasNext(): Boolean {
        if (nextState == -1) {
            this.computeNext()
        }

        return nextState == 1
    }

    /** Returns the next element in the iteration.  */
    override operator fun next(): IntRange {
        if (nextState == -1) {
            this.computeNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        } else {
            val result: IntRange = this.nextRange!!
            // Clearing the cache makes the next call compute a fresh range.
            nextRange = null
            nextState = -1
            return result
        }
    }

    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
