package search

import org.junit.Assert.assertEquals
import org.junit.Test

/** The first commit's MatchIterator over a MatchRequest gives the pieces that String.split gives. */
class MatchIteratorTest {
    private fun pieces(text: String, limit: Int = 0): List<String> =
        MatchRequest(text, 0, limit) { from ->
            val i = indexOf(',', from)
            if (i < 0) null else i to 1
        }.map { text.substring(it) }.toList()

    @Test
    fun splitsLikeTheStdlib() {
        assertEquals("a,b,,c".split(","), pieces("a,b,,c"))
        assertEquals("a,b,c".split(",", limit = 2), pieces("a,b,c", 2))
        assertEquals(listOf(""), pieces(""))
    }
}
