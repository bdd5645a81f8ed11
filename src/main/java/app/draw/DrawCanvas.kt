package app.draw

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

/**
 * androidx.compose.ui.graphics.Canvas as the ripple code holds it (LocationTracker.getCanvas()): it
 * hands every member on to the real canvas; clipRect takes the ClipOp as its int (0 Difference,
 * 1 Intersect).
 */
class DrawCanvas(@JvmField val real: Canvas) : Canvas by real {
    @JvmName("clipRect")
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        real.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
