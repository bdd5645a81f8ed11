package app.event

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.draw.DrawInfo

/**
 * androidx.compose.ui.graphics.drawscope.ContentDrawScope under the name app.event.DrawScope: it
 * hands every member on to the real scope; info is its draw state (size and DrawContext).
 */
open class DrawScope(@JvmField val real: ContentDrawScope) : ContentDrawScope by real {
    @JvmField
    val info: DrawInfo = DrawInfo(real)

    companion object {
        /** The scope as a DrawScope: itself, or a holder of it. */
        @JvmStatic
        fun of(scope: ContentDrawScope): DrawScope = scope as? DrawScope ?: DrawScope(scope)
    }
}
