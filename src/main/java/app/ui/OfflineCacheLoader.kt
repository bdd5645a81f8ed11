/*
 * Fills listState with map points read from the app's mapdata directory for the current bounding
 * box. The list is cleared instead when offline mode is on, when no bounds are known yet, or when
 * zoom is below 11. Otherwise the points are read on the IO dispatcher and the result replaces the
 * list.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.util.BoundingBox
import java.io.File

internal suspend fun loadOfflineCache(
    offlineEnabled: Boolean,
    context: Context,
    boundingBoxState: MutableState<BoundingBox?>,
    zoomState: MutableState<Double>,
    listState: MutableState<List<MapPoint>>
) {
    val bounds = boundingBoxState.value
    if (offlineEnabled || bounds == null) {
        listState.value = emptyList()
    } else if (zoomState.value < 11.0) {
        listState.value = emptyList()
    } else {
        // mkdirs creates the directory on first use and leaves an existing one as it is.
        val cacheDir = File(context.filesDir, "mapdata").apply { mkdirs() }
        listState.value = withContext(Dispatchers.IO) {
            loadMapPoints(cacheDir, bounds, zoomState)
        }
    }
}
