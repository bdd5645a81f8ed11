package layout

import androidx.compose.ui.Modifier

/**
 * androidx.compose.foundation.layout.FillElement (package-private in the library) as the files
 * type SizeKt.FillWholeMaxWidth/FillWholeMaxSize: the real fill modifier, seen as S.q_2.
 */
class FillElement(@JvmField val real: Modifier) : S.q_2, Modifier by real {
    override fun then(other: Modifier): Modifier = S.q_2.of(real.then(S.q_2.unwrap(other)))
    override fun equals(other: Any?): Boolean = other is FillElement && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
