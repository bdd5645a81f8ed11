/*
 * Feeds every value of TripTracker's selected-id flow to a TileResultHandler bound to the owner.
 */
package app.ui

import app.trip.TripTracker

class ServiceStarter(
    private val owner: AppViewModel,
) {
    suspend fun run() {
        TripTracker.selectedIdState.collect(TileResultHandler(owner))
    }
}
