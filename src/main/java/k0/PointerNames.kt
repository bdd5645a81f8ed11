package k0

// androidx.compose.ui.input.pointer (k0) under the names LayoutHelpers.kt uses. The scope, events
// and changes come from the real runtime, so these names are the real types; the members the file
// calls on them (a, c, i …) are in app/layout/render/LayoutHelperNames.kt; the scope is a holder.

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp

/**
 * AwaitPointerEventScope as the files take it (k0.C_2): a parameter of plain suspend functions,
 * which Kotlin lets call the scope's restricted suspend members only from the scope's own
 * extensions. R8 had made those extensions static, so this holds the real scope and calls it.
 */
class C_2(@JvmField val real: AwaitPointerEventScope) {
    /** awaitPointerEvent(pass) */
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun b(pass: PointerEventPass): PointerEvent = real.awaitPointerEvent(pass)

    /** viewConfiguration */
    fun e(): androidx.compose.ui.platform.ViewConfiguration = real.viewConfiguration

    /** The pointer input node behind the scope (h), whose currentEvent (v) is the scope's. */
    val h: C_2 get() = this
    val v: PointerEvent get() = real.currentEvent
}

/** PointerEvent */
typealias i_2 = androidx.compose.ui.input.pointer.PointerEvent

/** PointerEventPass (Initial, Main, Final) */
typealias j_2 = androidx.compose.ui.input.pointer.PointerEventPass

/** PointerInputChange */
typealias s_2 = PointerInputChange

/** PointerEventKt members (k0.q_2): a = changedToDownIgnoreConsumed, b = changedToUp, e = PointerType equality. */
object q_2 {
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    @JvmStatic
    fun b(change: PointerInputChange): Boolean = change.changedToUp()

    /** PointerType.equals(type, other) on the type numbers (2 = Mouse). */
    @JvmStatic
    fun e(type: Int, other: Int): Boolean = type == other
}
