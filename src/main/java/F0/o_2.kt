package F0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * androidx.compose.ui.graphics.drawscope.DrawContext under its minified name: k() = canvas (as [CanvasRef]),
 * z(size) = the size setter with the packed Size. An interface, so that the draw-side objects the files pass
 * (RippleController) can be one; [of] wraps a real DrawContext.
 */
interface o_2 {
    fun k(): CanvasRef

    fun z(size: Long)

    companion object {
        @JvmStatic
        fun of(context: DrawContext): o_2 = object : o_2 {
            override fun k() = CanvasRef(context.canvas)

            override fun z(size: Long) {
                context.size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
            }
        }
    }
}

/** The DrawContext's androidx.compose.ui.graphics.Canvas: a() = save(), b() = restore(). */
class CanvasRef(@JvmField val canvas: Canvas) {
    fun a() = canvas.save()

    fun b() = canvas.restore()
}
