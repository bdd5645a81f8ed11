/*
 * Handles values from a flow: null is ignored, otherwise the value is saved through the owner's
 * gpsProvider, TripTracker's selected id is reset to null, and gpsProvider.fetch() is published to
 * boatState.
 */
package app.ui

import app.trip.TripTracker
import kotlinx.coroutines.flow.FlowCollector

class TileResultHandler(
    private val owner: AppViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value ?: return
        owner.gpsProvider.save(result)
        TripTracker._selectedIdState.value = null
        owner.boatState.value = owner.gpsProvider.fetch()
    }

    /** [emit] under the name the Java continuation ResultContinuation re-enters. */
    suspend fun handleResult(value: Any?) = emit(value)
}
