/*
 * Chooses a tile index from the zoom level and shows that tile's bitmap on the overlay. It first
 * tries a size-tagged bitmap cache and otherwise parses raw cached bytes. Nothing is redone when
 * the index, the size and the overlay bitmap are all unchanged. The call gives up when no window,
 * no bytes or no parse result is available. After a swap, the index and size shown are recorded
 * and the map view is invalidated so it redraws.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView

internal suspend fun loadTileBitmap(
    offlineEnabled: Boolean,
    zoomLevel: Int,
    tileIds: List<Int>,
    overlay: BitmapOverlay,
    bitmapCache: MutableMap<Int, Triple<Int, Bitmap, BoundingBox>>,
    bytesCache: MutableMap<Int, ByteArray>,
    mapView: MapView,
    tileCountState: MutableState<Int>,
    zoomState: MutableState<Int>,
    sizeState: MutableState<Int>,
    resultState: MutableState<BoundingWindow?>
) {
    if (!offlineEnabled) {
        // The index is never below 0, so this -1 cannot match it, and the next call with offline
        // mode on always reloads.
        tileCountState.value = -1
    } else {
        // coerceAtLeast keeps the range from inverting when tileIds is empty, because coerceIn
        // throws if min exceeds max. For example, with 5 ids, zoom 9 gives index 4 and zoom -2
        // gives 0.
        val maxIndex = (tileIds.size - 1).coerceAtLeast(0)
        val index = zoomLevel.coerceIn(0, maxIndex)

        // zoomState holds the size that was last shown, so if it differs from sizeState, the
        // current size has not been rendered yet.
        if (index != tileCountState.value || zoomState.value != sizeState.value || overlay.bitmap == null) {
            val window = resultState.value ?: return

            // A cached bitmap is only reused when it was rendered for the current size
            val cache = bitmapCache[index]?.takeIf { it.first == sizeState.value }
            if (cache != null) {
                overlay.bitmap = cache.second
                overlay.bounds = cache.third
                tileCountState.value = index
                zoomState.value = sizeState.value
                mapView.invalidate()
            } else {
                val bytes = bytesCache[index] ?: return
                val (bitmap, bounds) = withContext(Dispatchers.Default) {
                    // Parsing runs on the Default dispatcher, and a null result leaves the overlay
                    // and both states untouched.
                    runLambda<Pair<Bitmap, BoundingBox>?>(ParseBytesCoroutine(bytes, window, null))
                } ?: return

                bitmapCache[index] = Triple(sizeState.value, bitmap, bounds)
                trimBitmapCache(bitmapCache, index)
                overlay.bitmap = bitmap
                overlay.bounds = bounds
                tileCountState.value = index
                zoomState.value = sizeState.value
                mapView.invalidate()
            }
        }
    }
}
