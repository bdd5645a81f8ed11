package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter

/** androidx.compose.animation.core.Animatable under the name app.animation.Animatable (a Float one; see m.d_2). */
@Suppress("UNCHECKED_CAST")
open class Animatable(initialValue: Float) : m.d_2(
    androidx.compose.animation.core.Animatable(initialValue, Float.VectorConverter, 0.01f)
        as androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>
)

/** androidx.compose.animation.core.TweenSpec under the name app.animation.AnimationSpec: new AnimationSpec(durationMillis, easing, mask), delay 0 when the mask says so. */
open class AnimationSpec private constructor(@JvmField val real: TweenSpec<Float>) : FiniteAnimationSpec<Float> by real {
    constructor(durationMillis: Int, easing: Easing, mask: Int) : this(TweenSpec<Float>(durationMillis, 0, easing))

    constructor(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int) :
        this(TweenSpec<Float>(durationMillis, if (mask and 2 != 0) 0 else delayMillis, easing))

    override fun equals(other: Any?): Boolean = other is AnimationSpec && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

/** androidx.compose.animation.core.AnimatableKt under the name app.animation.AnimatableKt. */
object AnimatableKt {
    /** Animatable(initialValue) */
    @JvmStatic
    fun createAnimatable(initialValue: Float): Animatable = Animatable(initialValue)
}

/** The animation-core easings under the name app.animation.Easings: standard = LinearEasing (the ripple state layer's tweens). */
object Easings {
    @JvmField
    val standard: Easing = LinearEasing
}
