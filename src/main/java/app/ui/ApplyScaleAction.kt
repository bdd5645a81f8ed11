/*
 * Tracks press-drag-release gestures one after another until the pointer input coroutine is
 * cancelled.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates

/** Runs [updateProgress] for every gesture on this pointer input. */
suspend fun PointerInputScope.applyScale(
    coordinates: State<LayoutCoordinates?>,
    onStart: State<(Float) -> Unit>,
    onMove: State<(Float) -> Unit>,
    onEnd: State<() -> Unit>,
) {
    awaitEachGesture {
        // The State wrappers let each gesture read the latest callbacks and coordinates.
        updateProgress(coordinates, onStart, onMove, onEnd)
    }
}
