/*
 * Emits Unit at once and then after each one-second delay until its coroutine is cancelled.
 */
package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PollingLoop {
    suspend operator fun invoke(emitter: FlowCollector<Unit>) {
        while (true) {
            emitter.emit(Unit)
            delay(1_000)
        }
    }
}
