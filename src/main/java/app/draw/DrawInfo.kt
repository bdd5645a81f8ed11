package app.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The draw state of a DrawScope (the library's CanvasDrawScope: its size and DrawContext) under
 * the name app.draw.DrawInfo: getSize() is the packed Size, layoutTracker the DrawContext.
 */
class DrawInfo(private val scope: DrawScope) {
    @JvmField
    val layoutTracker: LocationTracker = LocationTracker(scope.drawContext)

    @JvmName("getSize")
    fun getSize(): Size = scope.size
}
