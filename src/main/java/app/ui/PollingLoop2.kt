/*
 * While the running flag is true, increments a shared counter shortly after each five-minute
 * wall-clock boundary.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PollingLoop2(
    private val running: MutableState<Boolean>,
    private val counter: MutableIntState,
) {
    suspend fun run() {
        // The flag is only checked after each full sleep, so clearing it stops the loop after at
        // most one more increment.
        while (running.value) {
            val now = System.currentTimeMillis()
            val interval = 300000L
            val offset = 20000L
            val elapsed = now % interval
            // Sleeps until 20 s past the next 300000 ms boundary: at elapsed 100000 the delay is
            // 300000 + 20000 - 100000 = 220000 ms.
            delay(interval + offset - elapsed)
            counter.intValue = counter.intValue + 1
        }
    }
}
