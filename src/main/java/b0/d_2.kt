@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

// androidx.compose.ui.graphics.drawscope.DrawScope's drawRect/drawCircle with their default
// masks (b0.d_2.l = drawRect$default, e0 = drawCircle$default); values are packed longs.

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object d_2 {
    /**
     * drawRect(color, topLeft, size, alpha) with mask bits for defaults: 2 topLeft (Offset.Zero),
     * 4 size (the rest of the scope), 8 alpha (1). Style and color filter are the defaults. Bit 64
     * clear means the blend mode was given: R8 folded in the one the callers pass, BlendMode.Clear.
     */
    @JvmStatic
    fun l(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val rectSize = if (mask and 4 != 0) {
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            Size(size)
        }
        scope.drawRect(
            Color(color.toULong()), origin, rectSize, if (mask and 8 != 0) 1f else alpha,
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear,
        )
    }

    /** drawCircle(color, radius, center) with the other parameters at their defaults (mask 120). */
    @JvmStatic
    fun e0(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) {
        scope.drawCircle(
            Color(color.toULong()),
            if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            if (mask and 4 != 0) scope.center else Offset(center),
        )
    }
}
