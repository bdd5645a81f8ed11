/*
 * Polls an osmdroid map every 700 ms and passes its visible box and zoom to whatever handler the
 * state holds at that moment. First it retries awaitMapReady every 500 ms, giving it a callback
 * that sets mapReadyState. A report is sent only when the map has moved out of the last reported
 * box or the zoom has changed by half a level.
 */
package app.ui

import androidx.compose.runtime.MutableState
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import kotlinx.coroutines.delay
import kotlin.math.abs

internal suspend fun watchBoundingBox(
    map: MapView,
    onBoundsChanged: MutableState<((BoundingBox, Double) -> Unit)?>,
    mapReadyState: MutableState<Boolean>,
) {
    var lastReported: BoundingBox? = null
    var lastZoom = Double.NaN
    while (!awaitMapReady(map) { mapReadyState.value = true }) {
        delay(500)
    }
    while (true) {
        val handler = onBoundsChanged.value
        val newBox = if (handler != null) {
            val bbox = runCatching { map.boundingBox }.getOrNull()
            val zoom = map.zoomLevelDouble
            // A box with zero latitude span is skipped. The first box is always reported, because
            // lastReported is null and lastZoom starts as NaN. After that, any corner outside the
            // old box counts as a move, for example a pan past its north-east corner.
            if (bbox != null && bbox.latitudeSpan > 0.0 &&
                (lastReported == null || abs(zoom - lastZoom) >= 0.5 ||
                    !lastReported.contains(bbox.latNorth, bbox.lonEast) ||
                    !lastReported.contains(bbox.latSouth, bbox.lonWest))
            ) {
                handler.invoke(bbox, zoom)
                lastZoom = zoom
                bbox
            } else {
                lastReported
            }
        } else {
            lastReported
        }
        // A null handler keeps the old box, so a pan made while no handler is set is reported once
        // a handler returns.
        lastReported = newBox
        delay(700)
    }
}
