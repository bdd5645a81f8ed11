package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** If both flags are set, cycles [index] through [items] forever, one entry at a time:
 *  - every entry but the last: 550 ms
 *  - last entry: 1400 ms, then back to the first
 */
private suspend fun rotateMessages(
    items:     List<String>,
    isStarted: MutableState<Boolean>,
    isActive:  MutableState<Boolean>,
    index:     MutableIntState,
) {
    // The flags are read once here; after that, only cancelling the coroutine ends the loop.
    if (!isStarted.value) return
    if (!isActive.value)  return
    while (true) {
        val dwell = if (index.intValue == items.lastIndex) 1400L else 550L
        delay(dwell)
        // items must not be empty, because the modulo divides by its size.
        index.intValue = (index.intValue + 1) % items.size   // wraps back to 0 at end
    }
}
