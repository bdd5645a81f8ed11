package app.ui

import app.route.CacheStore
import app.route.LatLon
import app.route.NavTarget
import app.route.NavTargetType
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
    CacheStore.setNavTarget(
        NavTarget(
            id = downsampled.last(),
            greenDotPosition = NavTargetType.ROUTE,
            crosshairBearing = downsampled,
            originalScroll = NavMath.pathLength(downsampled),
            disambiguationResults = downsampled,
            endLazyScrollPx = pathSegments,
            shard = downsampled.first(),
            selectedIndex = 0,
        )
    )

    progress(true)
}
