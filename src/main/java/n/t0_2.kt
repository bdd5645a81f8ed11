package n

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState

/**
 * androidx.compose.foundation.ScrollState under the name n.t0_2: the real state (final in the
 * library), wrapped; the scrolling calls go to it.
 */
open class t0_2(@JvmField val real: ScrollState) : ScrollableState by real {
    val value: Int get() = real.value
    val maxValue: Int get() = real.maxValue

    override fun equals(other: Any?): Boolean = other is t0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The real state behind the files' name (or the argument itself). */
        @JvmStatic
        fun unwrap(state: Any?): ScrollState = if (state is t0_2) state.real else state as ScrollState
    }
}
