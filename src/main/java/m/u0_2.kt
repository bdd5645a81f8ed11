@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange

/**
 * The mouse selection observer of a text field's TextFieldSelectionManager (m.u0_2; R8 merged it
 * here): d is the manager. o(value, position, isStartOfSelection, adjustment) is its
 * updateMouseSelection; onDrag hands on to the manager's real observer.
 */
class u0_2(@JvmField val d: z.I_2) {
    /** updateMouseSelection: the selection moved to position, the handle state set from it. */
    fun o(value: z.TextFieldValueRef, position: Long, isStartOfSelection: Boolean, adjustment: C1.f2_2) {
        val selection = d.updateSelection(value, position, isStartOfSelection, false, adjustment.real, false)
        d.setHandleState(TextRange((selection shr 32).toInt(), selection.toInt()).collapsed)
    }

    /** onDrag(dragPosition, adjustment) */
    fun onDrag(position: Offset, adjustment: C1.f2_2): Boolean =
        d.real.mouseSelectionObserver.onDrag(position, adjustment.real)
}
