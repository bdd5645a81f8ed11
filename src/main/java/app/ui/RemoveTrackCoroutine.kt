/*
 * Drops every saved battery with a matching address and saves the rest. If that address was the
 * dashboard battery, it also writes an empty StringSettingWriter update.
 */
package app.ui

import app.settings.StringSettingWriter
import app.settings.Settings

internal suspend fun removeSavedBattery(
    vm:         MainViewModel,
    settings:   Settings,
    address:    String,
) {
    val newDevices = settings.batteries.filter { it.address != address }
    vm.repository.saveBatteries(newDevices)
    if (settings.dashboardBattery == address)
        vm.repository.update(StringSettingWriter("", 0))
}
