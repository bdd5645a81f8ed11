/*
 * Installs long-press tracking on a pointer input scope only when isTracking is true, running a
 * fresh LocationPollLoop with the given callbacks for each gesture.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class StartTrackingJob(
    val isTracking: Boolean,
    val actionLoop: (Pair<Offset, Float>?) -> Unit,
    val onCenterCamera: () -> Unit
) {
    suspend fun PointerInputScope.run() {
        if (!isTracking) return
        awaitEachGesture {
            with(LocationPollLoop(actionLoop, onCenterCamera)) { run() }
        }
    }
}
