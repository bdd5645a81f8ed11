/*
 * Loads seamarks from the mapdata directory into listState only when the seamarks setting is on,
 * offline mode is off, bounds exist and zoom is at least 13. If any of these fails, the list is
 * emptied, so old seamarks disappear. Loading runs on the IO dispatcher.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.util.BoundingBox
import java.io.File

internal suspend fun loadOfflineTileList(
    settings: Settings,
    offlineEnabled: Boolean,
    context: Context,
    boundingBoxState: MutableState<BoundingBox?>,
    zoomState: MutableState<Double>,
    listState: MutableState<List<MapPoint>>
) {
    val bounds = boundingBoxState.value
    // A zoom of 12.9 clears the list, while 13.0 loads it.
    if (!settings.seamarks || offlineEnabled || bounds == null || zoomState.value < 13.0) {
        listState.value = emptyList()
    } else {
        val cacheDir = File(context.filesDir, "mapdata").apply { mkdirs() }
        listState.value = withContext(Dispatchers.IO) {
            loadSeamarks(cacheDir, bounds)
        }
    }
}
