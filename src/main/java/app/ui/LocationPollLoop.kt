/*
 * Detects a long press of one pointer, polling every 50 ms and reporting the press position with a
 * progress fraction while the finger stays down and within touch slop. A second pointer, a lift or
 * a larger move cancels it. On completion it calls onComplete, then swallows events until all
 * pointers lift.
 */
package app.ui

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class LocationPollLoop(
    val shouldContinue: (Pair<Offset, Float>?) -> Unit,
    val onComplete: () -> Unit
) {
    // Long press: progress is reported after 400 ms, the press completes after 3000 ms.
    suspend fun AwaitPointerEventScope.run() {
        val baseSession = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val basePosition = baseSession.position
        val startTime = SystemClock.uptimeMillis()
        val stopDistanceMeters = viewConfiguration.touchSlop
        var completed = false
        while (true) {
            // The timeout keeps progress advancing when no events arrive; a null snapshot skips
            // the cancel checks.
            val snapshot = withTimeoutOrNull(50L) { with(InitialStateLoader()) { run() } }
            if (snapshot != null) {
                if (snapshot.changes.size > 1) break
                val matched = snapshot.changes.firstOrNull { it.id == baseSession.id }
                if (matched == null || !matched.pressed ||
                    (matched.position - basePosition).getDistance() > stopDistanceMeters
                ) {
                    break
                }
            }
            val elapsed = SystemClock.uptimeMillis() - startTime
            if (elapsed >= 400L) {
                // Progress maps 400 to 3000 ms onto 0 to 1: at 1700 ms it is 1300/2600 = 0.5.
                val posted = Pair(
                    basePosition,
                    ((elapsed - 400L).toFloat() / 2600L).coerceIn(0.0f, 1.0f)
                )
                shouldContinue(posted)
            }
            if (elapsed < 3000L) {
                continue
            }
            completed = true
            break
        }
        // Null is sent on every exit, whether the press was cancelled or completed.
        shouldContinue(null)
        if (completed) {
            onComplete()
            // Consuming the remaining events keeps the finished press from reaching other
            // handlers.
            do {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                for (item in event.changes) item.consume()
            } while (event.changes.any { it.pressed })
        }
    }
}
