package app.ui

import android.content.Context
import app.route.LatLon
import app.route.SavedRoute
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/* GPX of saved routes: a route is shared as a GPX route (rte) of its path, under its name. */

/** The GPX route of a saved route: its path, without times. */
internal fun routeOf(route: SavedRoute): GpxFormat.Line {
    val line = GpxFormat.Line(route.name)
    route.path.forEach { line.points.add(GpxFormat.Point((it as LatLon).lat, it.lon, null, Float.NaN)) }
    return line
}

/** The route's GPX file in the share folder, "route-<routeId>.gpx". */
internal fun routeFile(context: Context, route: SavedRoute): File =
    GpxFormat.writeFile(context, "route-${route.routeId}.gpx", null, listOf(routeOf(route)), emptyList())

/** showTrackList: the route's GPX file, or none when it cannot be written. */
fun loadTrackFiles(context: Context, route: SavedRoute): List<File> =
    try {
        listOf(routeFile(context, route))
    } catch (e: Exception) {
        emptyList()
    }

/** MultiStepAction kind 6 launches it in a scope: new ShowTrackListAction(context, route, null) shares the route. */
class ShowTrackListAction(
    private val context: Context,
    private val route: SavedRoute,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showTrackList(context, route)
}
