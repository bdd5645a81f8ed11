package app.ui

/**
 * The boat marker's position as the map composable keeps it (MapComposeKt's `LatLon()`, not the route
 * point app.route.LatLon): the last fix, null before the first, and the bearing the marker points along in degrees.
 */
class MarkerPosition {
    var latitude: Double? = null
    var longitude: Double? = null
    var bearing: Float = 0f
}
