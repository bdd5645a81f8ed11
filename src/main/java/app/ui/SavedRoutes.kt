package app.ui

import app.route.LatLon
import app.route.SavedRoute
import app.settings.CraftType

/*
 * The saved route (app.route.SavedRoute, a Java class) in the Kotlin forms the route jobs write: RouteRecorder builds
 * one with named arguments (the constructor's `target` under the name `dest`), NoteUpdater and RouteLoader copy one
 * with some fields replaced (the Java class's static copy takes them positionally, with a mask).
 */

/** A new saved route: [dest] is the route's target (its last path point). */
internal fun SavedRoute(
    routeId: Long,
    createdAt: Long,
    name: String?,
    craft: CraftType,
    dest: LatLon,
    path: List<*>,
    water: List<*>,
    obstacles: List<*>,
    restrictedM: Double,
    restricted: List<*>,
    upstreamM: Double,
    downstreamM: Double,
    portageM: Double,
    portage: List<*>,
): SavedRoute = app.route.SavedRoute(
    routeId, createdAt, name, craft, dest, path, water, obstacles, restrictedM, restricted, upstreamM, downstreamM,
    portageM, portage,
)

/**
 * The route with the named fields replaced; createdAt and target always stay (as in SavedRoute.copy). restricted and
 * portage are taken as RouteOk holds them (lists held as Object).
 */
internal fun SavedRoute.copy(
    routeId: Long = this.routeId,
    name: String? = this.name,
    craft: CraftType = this.craft,
    path: List<*> = this.path,
    water: List<*> = this.water,
    obstacles: List<*> = this.obstacles,
    restrictedM: Double = this.restrictedM,
    restricted: Any = this.restricted,
    upstreamM: Double = this.upstreamM,
    downstreamM: Double = this.downstreamM,
    portageM: Double = this.portageM,
    portage: Any = this.portage,
): SavedRoute = app.route.SavedRoute(
    routeId, createdAt, name, craft, target, path, water, obstacles, restrictedM, restricted as List<*>, upstreamM,
    downstreamM, portageM, portage as List<*>,
)
