package S

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A real Alignment seen as S.i_2 (and S.d_2): align() is the real one's. Kotlin, as align has an inline-class signature. */
class AlignmentRef(@JvmField val real: Alignment) : i_2 {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection) =
        real.align(size, space, layoutDirection)

    override fun equals(other: Any?) = other is AlignmentRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /** The real alignment behind one of the files' alignments (or the argument itself). */
        @JvmStatic
        fun unwrap(a: Any?): Alignment? = if (a is AlignmentRef) a.real else a as Alignment?
    }
}

/** A real Alignment.Horizontal seen as S.g_2 (and ui.HorizontalAlignment). */
class HorizontalRef(@JvmField val real: Alignment.Horizontal) : g_2 {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection) =
        real.align(size, space, layoutDirection)

    override fun equals(other: Any?) = other is HorizontalRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic
        fun unwrap(a: Any?): Alignment.Horizontal? = if (a is HorizontalRef) a.real else a as Alignment.Horizontal?
    }
}

/** A real Alignment.Vertical seen as S.h_2 (and ui.VerticalAlignment). */
class VerticalRef(@JvmField val real: Alignment.Vertical) : h_2 {
    override fun align(size: Int, space: Int) = real.align(size, space)

    override fun equals(other: Any?) = other is VerticalRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic
        fun unwrap(a: Any?): Alignment.Vertical? = if (a is VerticalRef) a.real else a as Alignment.Vertical?
    }
}
