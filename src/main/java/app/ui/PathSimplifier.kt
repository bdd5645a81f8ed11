package app.ui

import app.route.LatLon
import app.route.NavTarget
import app.route.SharedFlows
import app.route.WayKind
import app.trip.TripFileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PathSimplifier(
    vm: AppViewModel,
    tripTracker: Long,
    progress: (Boolean) -> Unit,
) {
    val tripStore = vm.localDataProvider
    val parsedPoints = withContext(Dispatchers.IO,
        TripFileReader(tripStore, tripTracker, null) as suspend kotlinx.coroutines.CoroutineScope.() -> app.trip.Config?
    )
    // Keeps the first and last point and every inner point at least 10.0 away from the last kept one.
    val downsampled = parsedPoints?.points?.map { LatLon(it.lat, it.lon) }?.let { pts ->
        if (pts.size >= 3) {
            val decimated = mutableListOf(pts.first())
            for (i in 1 until pts.lastIndex) {
                // Distance is measured from the last kept point, not the previous raw point. So
                // points 4 apart on a line keep every third, because the third is 12 away.
                if (NavMath.haversineDistance(decimated.last(), pts[i]) >= 10.0) {
                    decimated.add(pts[i])
                }
            }
            decimated.add(pts.last())
            decimated
        } else {
            pts
        }
    }

    // Null means the file gave no points. A route needs at least two points, otherwise it reports
    // failure.
    if (downsampled == null || downsampled.size < 2) {
        progress(false)
        return
    }

    // Segments are built on Default, off the caller's context.
    val pathSegments = withContext(Dispatchers.Default) { buildRouteSegments(vm, downsampled) }
    // The route's target is the track's end, its path and water line the thinned track, its obstacles the segments;
    // it is planned from the track's start; no restricted, upstream, downstream or portage parts, craft or approach.
    SharedFlows.collect(
        NavTarget(
            downsampled.last(),
            WayKind.ROUTE,
            downsampled,
            NavMath.pathLength(downsampled),
            downsampled,
            pathSegments,
            0.0, emptyList<Any>(), 0.0, 0.0, 0.0, emptyList<Any>(),
            downsampled.first(),
            null, null,
            0,
        )
    )

    progress(true)
}

/**
 * Follows a recorded trip as a route: TaskAction kind 4 launches it in the view model's scope,
 * new SpeedFetch(vm, tripId, onResult, null); onResult gets whether the route was set.
 */
class SpeedFetch(
    private val vm: MainViewModel,
    private val tripId: Long,
    private val onResult: (Boolean) -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PathSimplifier(vm as AppViewModel, tripId, onResult)
}
