package app.ui

import app.settings.StringSettingWriter
import app.settings.Settings

internal suspend fun removeTrack(
    vm:         MainViewModel,
    settings:   Settings,
    deviceName: String,
) {
    // Every entry with that address is dropped, including duplicates.
    val newDevices = settings.batteries.filter { it.address != deviceName }
    vm.repository.saveBatteries(newDevices)
    if (settings.dashboardBattery == deviceName)
        // The selection is cleared only if it pointed at the removed address.
        vm.repository.update(StringSettingWriter("", 0))
}
