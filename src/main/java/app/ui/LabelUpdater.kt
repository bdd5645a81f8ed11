package app.ui

import app.trip.TripFileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LabelUpdater(
    private val pointId: Long,
    private val store: MainViewModel,
    private val label: String,
) {
    suspend operator fun invoke() {
        val cache = store.gpsProvider
        // The file read runs on the IO dispatcher; a null result returns without saving.
        val session = withContext(Dispatchers.IO, TripFileReader(cache, pointId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> app.trip.Config?) ?: return
        // Blank labels are stored as null.
        val text = label.trim().ifEmpty { null }
        cache.saveTrip(session.copy(label = text))
        store.boatState.value = cache.loadAll()
    }
}
