package app.ui

import android.app.Application
import app.layout.render.DispatchHolder
import app.route.ApiClient
import app.route.AppConfig
import app.route.LatLon
import app.route.Obstacle
import app.route.TaskDispatcher
import java.io.File

/** The margin (degrees, about 1 km) around a followed track whose cached tiles are searched for obstacles. */
private const val TRACK_CORRIDOR_DEG = 0.01

/**
 * The obstacles along a track followed as a route (PathSimplifier): those of the cached map-data tiles of the
 * track's corridor within 400 m of the line (TaskDispatcher mode 0), one per structure. Nothing is downloaded: a
 * track without cached tiles has no obstacles.
 */
internal fun buildRouteSegments(vm: AppViewModel, points: List<LatLon>): List<Obstacle> {
    val dir = File(vm.getApplication<Application>().filesDir, "mapdata")
    val found = ArrayList<Obstacle>()
    val collect = TaskDispatcher(found, 0, DispatchHolder(points, DispatchHolder.PATH, null))
    AppConfig.readCachedTiles(dir, AppConfig.tilesForRoute(points, TRACK_CORRIDOR_DEG)) { json -> collect.o(json) }
    return ApiClient.uniqueObstacles(found)
}
