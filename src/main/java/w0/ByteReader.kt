@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w0

import androidx.compose.foundation.text.selection.visibleBounds

/** foundation's SelectionManagerKt under the name w0.ByteReader (R8 merged it): o = LayoutCoordinates.visibleBounds(). */
object ByteReader {
    /** The part of the coordinates' bounds that is visible in the window, in their own space. */
    @JvmStatic
    fun o(coordinates: o0.GeoPoint2): Y.FloatRect = Y.FloatRect.of(coordinates.real.visibleBounds())
}
