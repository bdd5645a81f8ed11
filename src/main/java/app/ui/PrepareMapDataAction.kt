package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.route.MapRegion
import app.route.RoutePoint
import app.settings.SettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Saves every region into the "mapdata" folder, counting [progress] up per
 * region and setting it to -1 when done, then starts routing to [target] if set.
 */
suspend fun prepareMapData(
    context: Context,
    regions: ArrayList<MapRegion>,
    target: RoutePoint?,
    progress: MutableIntState,
    pendingRegions: MutableState<Any?>,
    origin: RoutePoint,
    scope: CoroutineScope,
    routeState: MutableState<*>,
    settings: SettingsState,
    statusState: MutableState<*>,
    busyState: MutableState<*>,
    errorState: MutableState<*>,
) {
    val mapDir = File(context.filesDir, "mapdata")
    // mkdirs returns false when the folder already exists; that case is ignored.
    mapDir.mkdirs()
    // An empty list goes straight to the done state.
    for (region in regions) {
        withContext(Dispatchers.IO) {
            saveMapRegion(mapDir, region)
        }
        // Counted only after the region's save has finished.
        progress.intValue++
    }
    // -1 marks completion, so it cannot be confused with a region count.
    progress.intValue = -1
    pendingRegions.value = null
    // Routing starts only after every region is saved.
    if (target != null) {
        startRouting(scope, routeState, context, settings, statusState, busyState, errorState, target, origin)
    }
}
