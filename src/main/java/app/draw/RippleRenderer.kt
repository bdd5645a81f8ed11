package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawCircle of androidx.compose.ui.graphics.drawscope as the ripple code calls it, under the name app.draw.RippleRenderer. */
object RippleRenderer {
    /**
     * drawCircle(color, radius, center) with R8's default mask: bit 2 leaves the center out (the
     * scope's center); alpha, style, color filter and blend mode keep their defaults.
     */
    @JvmStatic
    fun drawRippleFrame(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) {
        val c = if (mask and 4 != 0) scope.center
        else Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
        scope.drawCircle(Color(color.toULong()), radius, c)
    }
}
