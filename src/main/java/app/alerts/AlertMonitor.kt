package app.alerts

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The alarm message waiting for the user (MainViewModel.alerts): null when there is none. An alarm
 * source raises it (the weather warning in observeConditions); the alarm dialog's button
 * acknowledges it (MainViewModel.acknowledgeAlarm), which clears it.
 */
object AlertMonitor {
    private val pending = MutableStateFlow<String?>(null)

    @JvmField
    val state: StateFlow<String?> = pending.asStateFlow()

    /** Shows [message]; a message already waiting is replaced. */
    @JvmStatic
    fun raise(message: String) {
        pending.value = message
    }

    @JvmStatic
    fun acknowledge() {
        pending.value = null
    }
}
