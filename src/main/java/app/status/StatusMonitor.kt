package app.status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A short status line for the user (MainViewModel.status), such as the outcome of an import: null
 * when there is nothing to say. Whoever has news posts it; showing it clears it.
 */
object StatusMonitor {
    private val current = MutableStateFlow<String?>(null)

    @JvmField
    val state: StateFlow<String?> = current.asStateFlow()

    @JvmStatic
    fun post(message: String) {
        current.value = message
    }

    @JvmStatic
    fun clear() {
        current.value = null
    }
}
