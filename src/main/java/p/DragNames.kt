@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p

// androidx.compose.foundation.gestures (p) under the names LayoutHelpers.kt uses.

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * DragGestureDetectorKt (p.D_2): a_2 = the mouse-to-touch slop ratio (a mouse pointer's slop is
 * touchSlop times it), b = awaitLongPressOrCancellation(pointerId), c = drag(pointerId, onDrag).
 */
object D_2 {
    /** mouseSlop (0.125 dp) / defaultTouchSlop (18 dp) */
    @JvmField val a_2: Float = 0.125f / 18f

    /** awaitLongPressOrCancellation(pointerId): the change that made the long press, or null when cancelled. */
    @JvmStatic
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun b(scope: k0.C_2, pointerId: Long): PointerInputChange? =
        scope.real.awaitLongPressOrCancellation(PointerId(pointerId))

    /** drag(pointerId, onDrag): true when the drag ended with the pointer up, false when cancelled. */
    @JvmStatic
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "UNCHECKED_CAST")
    suspend fun c(scope: k0.C_2, pointerId: Long, onDrag: Any?): Boolean {
        val block = onDrag as (PointerInputChange) -> Any?
        return scope.real.drag(PointerId(pointerId)) { block(it) }
    }
}

/**
 * The onDrag lambda of the mouse selection gesture (p.b_2, kind 16): the pointer position and the
 * click's adjustment to the mouse observer; the change is consumed when the observer took it.
 */
class b_2(@JvmField val observer: m.u0_2, @JvmField val kind: Int, @JvmField val adjustment: C1.f2_2) :
    U1.c_2<PointerInputChange, kotlin.Unit> {
    override fun o(p1: PointerInputChange): kotlin.Unit {
        if (observer.onDrag(p1.position, adjustment)) {
            p1.consume()
        }
        return kotlin.Unit
    }
}
