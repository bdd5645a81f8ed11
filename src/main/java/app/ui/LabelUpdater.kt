/*
 * Loads one trip by pointId on the IO dispatcher, saves it with a new label, then publishes every
 * trip to boatState; if no trip is found, it returns without saving.
 */
package app.ui

import app.trip.TripFileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LabelUpdater(
    private val pointId: Long,
    private val store: MainViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val label: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** TaskDispatcher kind 5 launches it in the view model's scope: new LabelUpdater(id, vm, null, name). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val cache = store.gpsProvider
        val session = withContext(Dispatchers.IO, TripFileReader(cache, pointId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> app.trip.Config?) ?: return
        // Empty or whitespace-only input becomes null, so a blank label clears the stored one.
        val text = label.trim().ifEmpty { null }
        cache.saveTrip(session.copy(label = text))
        store.boatState.value = cache.loadAll()
    }
}
