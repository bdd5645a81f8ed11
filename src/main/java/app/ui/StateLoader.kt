package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateLoader(
    private val enabled: Boolean,
    private val source: MutableState<StateValue?>,
) {
    suspend fun run() {
        // loadState runs on the IO dispatcher, and the state is set after it returns.
        val raw = withContext(Dispatchers.IO) { loadState(enabled) }
        source.value = StateValue(raw)
    }
}
