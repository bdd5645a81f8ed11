package app.ui

import app.route.LatLon
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Distances on the earth for following a track as a route (PathSimplifier). */
object NavMath {
    /** Mean earth radius in metres. */
    const val EARTH_RADIUS_M = 6371008.8

    /** Great-circle distance in metres between two points. */
    @JvmStatic
    fun haversineDistance(a: LatLon, b: LatLon): Double {
        val dLat = Math.toRadians(b.lat - a.lat)
        val dLon = Math.toRadians(b.lon - a.lon)
        val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_M * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }

    /** Length in metres of the line through the points in order (0 for fewer than two). */
    @JvmStatic
    fun pathLength(points: List<LatLon>): Double =
        points.zipWithNext { a, b -> haversineDistance(a, b) }.sum()
}
