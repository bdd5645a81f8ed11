package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * androidx.compose.animation.core.Animatable under the name m.d_2: the real animatable (final in
 * the library), wrapped. new d_2(initialValue, typeConverter, visibilityThreshold, mask) drops the
 * label (R8); c() is value, e the state of the target value.
 */
@Suppress("UNCHECKED_CAST")
open class d_2(@JvmField val real: Animatable<Any?, AnimationVector>) {
    constructor(initialValue: Any?, typeConverter: Any?, visibilityThreshold: Any?, mask: Int) : this(
        Animatable(initialValue, typeConverter as TwoWayConverter<Any?, AnimationVector>, visibilityThreshold)
    )

    /** The target value, as a state. */
    @JvmField
    val e: State<Any?> = derivedStateOf { real.targetValue }

    /** value */
    fun c(): Any? = real.value

    fun getValue(): Any? = real.value

    /** animateTo(targetValue, animationSpec) */
    suspend fun animateTo(targetValue: Any?, animationSpec: AnimationSpec<Any?>) = real.animateTo(targetValue, animationSpec)

    /** snapTo(targetValue) */
    suspend fun snapTo(targetValue: Any?) = real.snapTo(targetValue)

    /** stop() */
    suspend fun stop() = real.stop()

    override fun equals(other: Any?): Boolean = other is d_2 && other.real === real
    override fun hashCode(): Int = System.identityHashCode(real)
}

/** androidx.compose.animation.core AnimationSpecKt/SuspendAnimationKt (merged) under the name m.e_2. */
object e_2 {
    /** spring(dampingRatio = 1f, stiffness, visibilityThreshold) with a default mask (R8 dropped dampingRatio). */
    @JvmStatic
    fun k(stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> =
        spring(
            stiffness = if (mask and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** animate(initialValue, targetValue, initialVelocity = 0f, animationSpec, block) (R8 dropped initialVelocity). */
    @JvmStatic
    suspend fun d(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>, block: (Float, Float) -> Unit, mask: Int) =
        animate(initialValue, targetValue, 0f, if (mask and 8 != 0) spring() else animationSpec, block)
}
