@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import app.route.LatLon
import app.route.RouteFailed
import app.route.RouteOk
import app.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/* SettingsScreens, the planner's route search after its map-data dialog (ImportTask kind 0; PrepareMapDataAction's
 * startRouting is the same call). */

/**
 * Plans the route from origin to target for the settings' craft on the cached map data (filesDir/mapdata): busy
 * while it runs, then the RouteOk in routeState, or the failure's reason in errorState; the status is cleared.
 * Nothing happens without an origin.
 */
fun importRoutes(
    scope: f2.w_2,
    routeState: G.b0_2,
    context: Context,
    settings: Settings,
    statusState: G.b0_2,
    busyState: G.b0_2,
    errorState: G.b0_2,
    target: LatLon,
    origin: LatLon?,
) {
    if (origin == null) return
    scope.launch {
        busyState.value = true
        errorState.value = null
        val result = withContext(Dispatchers.IO) {
            runLambda<Any?>(TripLoader(origin, target, settings.craft, File(context.filesDir, "mapdata"), null))
        }
        if (result is RouteOk) routeState.value = result else errorState.value = (result as RouteFailed).reason
        statusState.value = null
        busyState.value = false
    }
}
