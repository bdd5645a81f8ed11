package search

/**
 * kotlin.text.DelimitedRangesSequence (private in the stdlib) under the name search.MatchRequest:
 * the text, where the search starts, the most pieces to make (0 or less: no limit) and the finder
 * that gives the next match as (start, length). Iterating it is MatchIterator.
 */
class MatchRequest(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}
