/*
 * Loads state on the IO dispatcher, wraps the raw result in a StateValue and publishes it to the
 * given MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateLoader(
    private val enabled: Boolean,
    private val source: MutableState<in StateValue?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val raw = withContext(Dispatchers.IO) { loadState(enabled) }
        // withContext has already returned to the caller's context here, so the state write does
        // not run on the IO dispatcher.
        source.value = StateValue(raw)
    }
}
