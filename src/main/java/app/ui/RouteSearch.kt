package app.ui

import app.route.ApiClient
import app.route.LatLon
import app.route.RouteResult
import app.route.SavedRoute
import app.settings.CraftType
import java.io.File

/** Recomputes a saved route for the craft: from its first path point to its target, on the cached map data. */
internal fun RouteSearch(route: SavedRoute, craft: CraftType, vm: AppViewModel): RouteResult =
    ApiClient.INSTANCE.importRoute(route.path.first() as LatLon, route.target, craft, File(vm.getApplication<android.app.Application>().filesDir, "mapdata"))
