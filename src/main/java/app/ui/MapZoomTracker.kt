/*
 * Polls the map's visible bounding box while enabled and keeps a stored, enlarged box in Compose
 * state. The stored box is replaced only when the view leaves it or is much narrower than it. A
 * counter is bumped on each replacement, so observers can react to new boxes. Polling waits for
 * awaitMapReady before starting.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView

class MapZoomTracker(
    private val enabled: Boolean,
    private val mapView: MapView,
    private val targetState: MutableState<BoundingBox?>,
    private val boxState: MutableState<GeoBounds?>,
    private val zoomCounter: MutableIntState,
) {
    suspend fun run() {
        // Because enabled is fixed, the loop below either never runs or runs until the coroutine
        // is cancelled.
        if (!enabled) return
        // Retries every 500 ms until awaitMapReady reports true, so tracking never starts on an
        // unready map.
        while (!awaitMapReady(mapView) { targetState.value }) delay(500)
        while (enabled) {
            // Any failure reading or converting the map's bounding box is swallowed, and that tick
            // is skipped.
            val box = runCatching { mapView.boundingBox.boxOf() }.getOrNull()
            if (box != null) {
                val current = boxState.value
                val contains =
                    current != null &&
                        current.leftEdge <= box.leftEdge &&
                        current.bottomEdge <= box.bottomEdge &&
                        current.rightEdge >= box.rightEdge &&
                        current.topEdge >= box.topEdge
                val lon = box.rightEdge - box.leftEdge
                val currentLon = current?.run { rightEdge - leftEdge }
                // Example: a stored box 10 degrees wide against a 4-degree view gives 2.5 > 2.2,
                // so it is replaced though it still contains the view.
                val nearEdge = currentLon != null && lon > 0.0 && currentLon / lon > 2.2
                // Widen the stored box when the view leaves it or is zoomed far inside it
                if (!contains || nearEdge) {
                    // The new box is the current view passed through expandBox with factor 1.4.
                    boxState.value = box.expandBox(1.4)
                    zoomCounter.intValue = zoomCounter.intValue + 1
                }
            }
            delay(400)
        }
    }
}
