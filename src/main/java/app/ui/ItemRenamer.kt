/*
 * Rebuilds the battery list, replacing each entry whose address equals oldName with a
 * SavedBattery.copy built with newName, and passes the whole list to refresh.
 */
package app.ui

import app.settings.SavedBattery
import app.settings.Settings

internal class ItemRenamer(
    private val store: MainViewModel,
    private val config: Settings,
    private val oldName: String,
    private val newName: String,
) {
    suspend operator fun invoke() {
        store.repository.refresh(
            config.batteries.map { device ->
                if (device.address == oldName) SavedBattery.copy(device, newName, device.active, device.bms, 0) else device
            },
        )
    }
}
