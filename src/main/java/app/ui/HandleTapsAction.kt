/*
 * Listens for taps but reacts to none, because onTap is empty.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.handleTaps() {
    detectTapGestures(onTap = {})
}
