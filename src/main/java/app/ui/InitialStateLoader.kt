/*
 * Suspends until the next pointer event and returns it, observed in the Initial pass so ancestors
 * see it before descendants.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

internal class InitialStateLoader {
    suspend fun AwaitPointerEventScope.run(): PointerEvent = awaitPointerEvent(PointerEventPass.Initial)
}
