/*
 * Combines the owner's track, address-book and units flows and hands each latest triple to
 * onStartupValues. Nothing runs until all three flows have emitted once, and collection suspends
 * until every flow completes.
 */
package app.ui

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class StartupJob(
    private val owner: AppViewModel,
) {
    suspend fun run() {
        combine(
            owner.trackFlow,
            owner.addressBookFlow,
            owner.unitsFlow,
        ) { track, addressBook, units ->
            onStartupValues(track, addressBook, units)
        }.collect()
    }
}
