package k0

// androidx.compose.ui.input.pointer (k0) pointer-input modifiers under the names DashboardContent.kt uses.

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.Continuation

/** SuspendingPointerInputFilterKt (k0.y_2): a(modifier, key, block) = Modifier.pointerInput(key1, block). */
object y_2 {
    @JvmStatic
    fun a(modifier: Any?, key: Any?, block: Function2<*, *, *>): S.q_2 =
        S.q_2.of(S.q_2.unwrap(modifier).pointerInput(key, handler(block)))
}

/**
 * The internal SuspendPointerInputElement(key1, key2, keys, handler) as the file constructs it,
 * with the $default mask (4: keys left out): the element Modifier.pointerInput(key1, key2, handler) makes.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendPointerInputElement(key1: Any?, key2: Any?, block: Function2<*, *, *>, mask: Int): Modifier =
    Modifier.pointerInput(key1, key2, handler(block))

/** The files' gesture block (a suspend lambda compiled as (scope, continuation)) as a real pointer-input handler. */
@Suppress("UNCHECKED_CAST")
private fun handler(block: Function2<*, *, *>): suspend PointerInputScope.() -> Unit =
    block as suspend PointerInputScope.() -> Unit
