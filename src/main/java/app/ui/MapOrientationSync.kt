/*
 * Keeps the map's rotation in step with its orientation mode while a target orientation is given.
 * Each pass checks whether the fix moved, whether the map is still more than 0.2 from its resting
 * rotation, or whether the fix is fresh. If so, it animates one frame through
 * animateMapToTargetOrientation and carries the frame time into the next pass. Otherwise it clears
 * that frame time, calls updateMapPosition if the rotation differs from the expected value, and
 * waits 200 ms. With no target, it resets the rotation to north-up.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.route.GpsSample
import app.settings.MapOrientation
import kotlinx.coroutines.delay
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import kotlin.math.abs

internal suspend fun syncMapOrientation(
    targetOrientation: Double?,
    map: MapView,
    mapRotationDeg: MutableFloatState?,
    lastGps: GpsSample,
    orientationMode: MapOrientation,
    locationBear: Float?,
    myLocationMarker: Marker,
    myLocationState: MutableState<LatLng?>,
    programmaticMove: MutableState<CenterMoveTarget?>,
) {
    if (targetOrientation != null) {
        // Timestamp of the previous animation frame; 0 means no animation is running
        var lastFrameNanos = 0L
        while (true) {
            val tickNow = System.currentTimeMillis()
            // Turning: the map still away from the rotation of its mode (against the course, or north up).
            val resting = if (orientationMode != MapOrientation.COURSE) 0.0f else -(lastGps.accuracy)
            // A fix with a null latitude never counts as moving. The loop then stays in the idle
            // branch and polls every 200 ms.
            val isMoving = lastGps.latitude != null &&
                (lastGps.distanceMeters() > 0.2 ||
                    abs(normalizeAngleDelta(resting, map.mapOrientation)) > 0.2f ||
                    lastGps.isFresh(tickNow))
            if (isMoving) {
                // This suspends until the next frame, so while moving the loop runs once per
                // frame.
                withFrameNanos { frameTimeNanos ->
                    lastFrameNanos = animateMapToTargetOrientation(
                        frameTimeNanos = frameTimeNanos,
                        lastFrameNanos = lastFrameNanos,
                        lastGps = lastGps,
                        map = map,
                        mapRotationDeg = mapRotationDeg,
                        myLocationMarker = myLocationMarker,
                        myLocationState = myLocationState,
                        orientationMode = orientationMode,
                        locationBear = locationBear,
                        programmaticMove = programmaticMove,
                    )
                }
            } else {
                // Clearing this marks the animation as stopped, so the next animated frame does
                // not measure its step across the idle gap.
                lastFrameNanos = 0L
                val animatedOrientation = map.mapOrientation
                // The expected rotation is 0 outside course mode. In course mode it is the negated
                // fix accuracy, or the negated locationBear when there is no fix, or 0 when
                // neither exists. The comparison is an exact float inequality.
                if (animatedOrientation != if (orientationMode != MapOrientation.COURSE) {
                        0.0f
                    } else if (lastGps.latitude != null) {
                        -lastGps.accuracy
                    } else if (locationBear != null) {
                        -locationBear
                    } else {
                        0.0f
                    }
                ) {
                    updateMapPosition(
                        map = map,
                        mapRotationDeg = mapRotationDeg,
                        lastGps = lastGps,
                        myLocationMarker = myLocationMarker,
                        myLocationState = myLocationState,
                        orientationMode = orientationMode,
                        locationBear = locationBear,
                        programmaticMove = programmaticMove,
                    )
                }
                delay(200L)
            }
        }
    } else {
        // The map is only changed when it is rotated, so a north-up map is not redrawn. The shared
        // rotation state is set to zero along with it.
        if (map.mapOrientation != 0.0f) {
            map.mapOrientation = 0.0f
            mapRotationDeg?.floatValue = 0.0f
            map.invalidate()
        }
    }
}
