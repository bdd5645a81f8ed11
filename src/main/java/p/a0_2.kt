package p

import androidx.compose.foundation.gestures.PressGestureScope

/**
 * androidx.compose.foundation.gestures.PressGestureScope under the name p.a0_2: the real scope
 * detectTapGestures hands its onPress, wrapped (the files' onPress lambdas cast their receiver to it).
 */
open class a0_2(@JvmField val real: PressGestureScope) : PressGestureScope by real {
    override fun equals(other: Any?): Boolean = other is a0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
