/*
 * When offline mode is on, renders tile bytes for a wider window than the map shows; when it is
 * off, it clears tileState. It retries every 500 ms until awaitMapReady reports ready, passing a
 * callback that records the map's zoom. It then widens the visible window by 1.8, clamps it to the
 * projection extent and works out pixel dimensions. The window is stored in boundingBoxState
 * before the bytes are rendered on the IO dispatcher.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.osmdroid.views.MapView
import kotlin.math.cos

internal suspend fun refreshTileBitmap(
    offlineEnabled: Boolean,
    mapView: MapView,
    tileState: MutableState<ByteArray?>,
    zoomState: MutableState<Double>,
    boundingBoxState: MutableState<BoundingWindow?>
) {
    if (!offlineEnabled) {
        tileState.value = null
    } else {
        while (true) {
            val ready = awaitMapReady(mapView) { zoomState.value = mapView.zoomLevelDouble; true }
            if (ready) break
            delay(500)
        }
        // If the map cannot provide its bounding box, the call returns without changing either
        // state.
        val base = runCatching { mapView.boundingBox.toBoundingWindow() }.getOrElse { return }
        // Clamp to the Web Mercator extent in meters
        val expanded = expandWindow(base, 1.8).let {
            BoundingWindow(
                it.minX.coerceIn(-2.0037508342789244E7, 2.0037508342789244E7),
                it.minY.coerceIn(-2.0037508342789244E7, 2.0037508342789244E7),
                it.maxX.coerceIn(-2.0037508342789244E7, 2.0037508342789244E7),
                it.maxY.coerceIn(-2.0037508342789244E7, 2.0037508342789244E7)
            )
        }
        // Near latitude 60 the cosine is 0.5, which gives 2000 m per pixel. Latitude is capped at
        // ±80 to keep the divisor away from zero.
        val metersPerPixel = 1000.0 / cos(Math.toRadians(expanded.toBoundingBox().centerLatitude.coerceIn(-80.0, 80.0)))
        // A window 400 km wide at 2000 m per pixel gives 200 pixels. Each side is held between 16
        // and 600.
        val width = ((expanded.maxX - expanded.minX) / metersPerPixel).toInt().coerceIn(16, 600)
        val height = ((expanded.maxY - expanded.minY) / metersPerPixel).toInt().coerceIn(16, 600)
        val dimensions = Pair(width, height)
        // The window is stored before rendering starts, so it is already set while the bytes are
        // still pending.
        boundingBoxState.value = expanded
        tileState.value = withContext(Dispatchers.IO) {
            renderTileBytes(expanded, dimensions)
        }
    }
}
