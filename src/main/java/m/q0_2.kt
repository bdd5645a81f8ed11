package m

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import kotlin.math.roundToInt

/** androidx.compose.animation.core.VectorConvertersKt under the name m.q0_2: g = IntOffset.VectorConverter, over the files' IntOffset boxes (L0.i_2). */
object q0_2 {
    @JvmField
    val g: TwoWayConverter<L0.i_2, AnimationVector2D> = TwoWayConverter(
        { AnimationVector2D((it.a shr 32).toInt().toFloat(), it.a.toInt().toFloat()) },
        { L0.i_2((it.v1.roundToInt().toLong() shl 32) or (it.v2.roundToInt().toLong() and 0xffffffffL)) },
    )
}
