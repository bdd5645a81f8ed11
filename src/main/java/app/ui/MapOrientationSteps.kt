package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.route.GpsSample
import app.route.LatLon
import app.settings.MapOrientation
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import kotlin.math.min

/*
 * The steps of the map's orientation sync (MapOrientationSync.kt): the map turns towards the
 * resting rotation of its mode (COURSE: against the bearing, else north up) and the own-position
 * marker sits on the smoothed position of the GPS sample (its anchor plus the offsets of the last
 * fix). The sync reads the sample's accuracy field as the bearing it turns by; these steps read it
 * the same way.
 */

/** A position on the map (the own position as the sync publishes it). */
typealias LatLng = LatLon

/** A centre the map is to move to once, set by code (e.g. a follow button); the next step applies and clears it. */
class CenterMoveTarget(val latitude: Double, val longitude: Double) {
    override fun equals(other: Any?): Boolean =
        other is CenterMoveTarget && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = latitude.hashCode() * 31 + longitude.hashCode()
}

/** [to] minus [from] in degrees, wrapped into -180 until 180 (350 to 10 is 20, not -340). */
fun normalizeAngleDelta(to: Float, from: Float): Float {
    val delta = ((to - from) % 360f + 360f) % 360f
    return if (delta >= 180f) delta - 360f else delta
}

/** The rotation the map rests at in [mode]: COURSE turns against the bearing of the fix (else of [locationBear]). */
private fun restingRotation(sample: GpsSample, mode: MapOrientation, locationBear: Float?): Float = when {
    mode != MapOrientation.COURSE -> 0f
    sample.latitude != null -> -sample.accuracy
    locationBear != null -> -locationBear
    else -> 0f
}

/**
 * One animation frame: the map turns towards its resting rotation by the share of the way that
 * the time since [lastFrameNanos] allows (all of it after 1/8 s; nothing on the first frame), and
 * the marker moves to the sample's position, its reference point that share closer to the last
 * fix. Returns [frameTimeNanos] for the next frame.
 */
fun animateMapToTargetOrientation(
    frameTimeNanos: Long,
    lastFrameNanos: Long,
    lastGps: GpsSample,
    map: MapView,
    mapRotationDeg: MutableFloatState?,
    myLocationMarker: Marker,
    myLocationState: MutableState<LatLng?>,
    orientationMode: MapOrientation,
    locationBear: Float?,
    programmaticMove: MutableState<CenterMoveTarget?>,
): Long {
    val seconds = if (lastFrameNanos == 0L) 0f else (frameTimeNanos - lastFrameNanos) / 1_000_000_000f
    val current = map.mapOrientation
    val delta = normalizeAngleDelta(restingRotation(lastGps, orientationMode, locationBear), current)
    val share = min(1f, seconds * 8f)
    // The marker glides the same share of the way from the reference point towards the last fix.
    lastGps.latitude = lastGps.latitude?.plus(lastGps.deltaLat * share)
    lastGps.longitude = lastGps.longitude?.plus(lastGps.deltaLon * share)
    lastGps.deltaLat -= lastGps.deltaLat * share
    lastGps.deltaLon -= lastGps.deltaLon * share
    place(map, current + delta * share, mapRotationDeg, lastGps, myLocationMarker, myLocationState, programmaticMove)
    return frameTimeNanos
}

/** Without animation: the map at its resting rotation, the marker on the sample's position. */
fun updateMapPosition(
    map: MapView,
    mapRotationDeg: MutableFloatState?,
    lastGps: GpsSample,
    myLocationMarker: Marker,
    myLocationState: MutableState<LatLng?>,
    orientationMode: MapOrientation,
    locationBear: Float?,
    programmaticMove: MutableState<CenterMoveTarget?>,
) {
    place(map, restingRotation(lastGps, orientationMode, locationBear), mapRotationDeg, lastGps, myLocationMarker,
        myLocationState, programmaticMove)
}

/** Sets the map's rotation, puts the marker (pointing along the bearing on screen) and applies a pending centre. */
private fun place(
    map: MapView,
    rotation: Float,
    mapRotationDeg: MutableFloatState?,
    sample: GpsSample,
    marker: Marker,
    position: MutableState<LatLng?>,
    move: MutableState<CenterMoveTarget?>,
) {
    val normalized = ((rotation % 360f) + 360f) % 360f
    map.mapOrientation = normalized
    mapRotationDeg?.floatValue = normalized
    val lat = sample.latitude
    val lon = sample.longitude
    if (lat != null && lon != null) {
        val here = LatLon(lat + sample.deltaLat, lon + sample.deltaLon)
        marker.position = GeoPoint(here.latitude, here.longitude)
        marker.rotation = ((-(sample.accuracy + normalized) % 360f) + 360f) % 360f
        position.value = here
    }
    val target = move.value
    if (target != null) {
        map.controller.setCenter(GeoPoint(target.latitude, target.longitude))
        move.value = null
    }
    map.invalidate()
}
