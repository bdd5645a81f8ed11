package app.anchor

import android.location.Location

/**
 * The anchor watch: where the anchor was set, the radius, the boat's last distance from the anchor and whether the
 * alarm rings. AnchorService shows it in its notification and drops it (a fresh AppState) on stop.
 */
data class AppState(
    /** True from the start of the watch (AnchorControl.start) until it is stopped. */
    val active: Boolean = false,
    /** The anchor position; null until the first fix of the watch sets it. */
    val anchorLat: Double? = null,
    val anchorLon: Double? = null,
    /** Alarm radius in metres (the anchor radius setting, 5..1000). */
    val radiusM: Int = 30,
    /** Distance of the last fix from the anchor, in metres. */
    val distanceM: Double = 0.0,
    /** True while the boat is outside the radius and the alarm was not silenced. */
    val alarmOn: Boolean = false,
    /** Set by the silence action; cleared when the boat is back inside the radius. */
    val silenced: Boolean = false,
) {
    /**
     * The drift check for one fix: the first fix of a watch sets the anchor there; each later one gives the
     * distance from the anchor, and the alarm is on when that distance is above the radius, unless it was silenced.
     * Back inside the radius the silence ends, so a new drift rings again. A state that is not active is kept.
     */
    fun withFix(latitude: Double, longitude: Double): AppState {
        if (!active) return this
        val lat = anchorLat
        val lon = anchorLon
        if (lat == null || lon == null) {
            return copy(anchorLat = latitude, anchorLon = longitude, distanceM = 0.0, alarmOn = false)
        }
        val result = FloatArray(1)
        Location.distanceBetween(lat, lon, latitude, longitude, result)
        val distance = result[0].toDouble()
        val outside = distance > radiusM
        return copy(distanceM = distance, alarmOn = outside && !silenced, silenced = silenced && outside)
    }
}
