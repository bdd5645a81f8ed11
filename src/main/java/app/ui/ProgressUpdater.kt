package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Follows one press-drag-release gesture: reports the position of the first
 * down to [onStart] and of every later move to [onMove], then calls [onEnd]
 * once the pointer is lifted or gone.
 */
suspend fun AwaitPointerEventScope.updateProgress(
    coordinates: State<LayoutCoordinates?>,
    onStart: State<(Float) -> Unit>,
    onMove: State<(Float) -> Unit>,
    onEnd: State<() -> Unit>,
) {
    val down = awaitFirstDown()
    // Consuming the down keeps other handlers from also reacting to this press.
    down.consume()
    // Without layout coordinates the gesture is dropped before any callback fires.
    val layout = coordinates.value ?: return
    onStart.value(layout.localToRoot(down.position).x)
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // A missing change means the pointer is gone, which ends the gesture like a release.
        val change = event.changes.firstOrNull { it.id == down.id }
        if (change == null || !change.pressed) {
            onEnd.value()
            return
        }
        change.consume()
        // Coordinates are read again on every move; moves without a layout are skipped.
        val current = coordinates.value
        if (current != null) {
            onMove.value(current.localToRoot(change.position).x)
        }
    }
}
