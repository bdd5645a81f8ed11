package r

// Kotlin wrappers for the foundation-layout types whose members Kotlin mangles (Dp, Constraints),
// so that Java cannot implement them: PaddingValues (r.K_2), the row and column measure policies
// (r.P_2, r.r_2) and the arrangements (r.d_2, r.e_2, r.h_2 over one ArrangementRef).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** androidx.compose.foundation.layout.PaddingValues under the name r.K_2: the real values, wrapped. */
open class K_2(@JvmField val real: PaddingValues) : PaddingValues by real {
    override fun equals(other: Any?): Boolean = other is K_2 && other.real == real || other == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** The files' view of a real PaddingValues (the receiver a real Scaffold hands its content). */
        @JvmStatic
        fun of(values: Any?): K_2? = when (values) {
            null -> null
            is K_2 -> values
            else -> K_2(values as PaddingValues)
        }
    }
}

/** A real MeasurePolicy under one of the files' names; equal to another wrapper of the same policy. */
open class PolicyRef(@JvmField val real: MeasurePolicy) : o0.F_2, MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is PolicyRef && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

/** androidx.compose.foundation.layout.RowMeasurePolicy under the name r.P_2 (what rowMeasurePolicy returns). */
open class P_2(real: MeasurePolicy) : layout.RowMeasurePolicy(real)

/** androidx.compose.foundation.layout.ColumnMeasurePolicy under the name r.r_2 (what columnMeasurePolicy returns). */
open class r_2(real: MeasurePolicy) : layout.ColumnMeasurePolicy(real)

/** Arrangement.Vertical as the files type Arrangement.Top (r.d_2). */
interface d_2 : Arrangement.Vertical

/** Arrangement.HorizontalOrVertical as the files type Arrangement.SpaceEvenly (r.e_2). */
interface e_2 : Arrangement.HorizontalOrVertical

/** Arrangement.HorizontalOrVertical as the files type Arrangement.spacedBy(…) (r.h_2). */
interface h_2 : Arrangement.HorizontalOrVertical

/**
 * A real Arrangement (Horizontal, Vertical or both) under each of the files' arrangement names;
 * the real functions get [real] back through [unwrap], so their fast paths (Top/Start) still match.
 */
open class ArrangementRef(@JvmField val real: Any) : d_2, e_2, h_2, layout.HorizontalArrangement {
    override val spacing: Dp
        get() = (real as? Arrangement.Horizontal)?.spacing ?: (real as Arrangement.Vertical).spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(real as Arrangement.Horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(real as Arrangement.Vertical) { arrange(totalSize, sizes, outPositions) }
    }

    override fun equals(other: Any?): Boolean = other is ArrangementRef && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun unwrap(arrangement: Any?): Any? = if (arrangement is ArrangementRef) arrangement.real else arrangement

        @JvmStatic
        fun horizontal(arrangement: Any?): Arrangement.Horizontal = unwrap(arrangement) as Arrangement.Horizontal

        @JvmStatic
        fun vertical(arrangement: Any?): Arrangement.Vertical = unwrap(arrangement) as Arrangement.Vertical
    }
}
