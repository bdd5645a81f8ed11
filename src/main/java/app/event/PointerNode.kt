package app.event

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * androidx.compose.ui.node.LayoutAwareModifierNode under the name app.event.PointerNode: the real
 * interface; onRemeasured(size) hands the size on to onStart as a packed IntSize.
 */
interface PointerNode : LayoutAwareModifierNode {
    fun onStart(size: Long)

    override fun onRemeasured(size: IntSize) {
        onStart((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
    }
}
