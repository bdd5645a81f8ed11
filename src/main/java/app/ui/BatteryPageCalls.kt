package app.ui

import androidx.lifecycle.viewModelScope
import app.battery.BleConnections
import app.battery.BmsType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The battery page's view-model callbacks (SettingsContent), in the packages SettingsContent names:
 * app.callbacks.ViewModelFunction, app.handlers.ViewModelBiFunction, app.route.RouteCallback. Each works on the
 * saved battery of the address it is given; remove and rename are the first commit's RemoveTrackCoroutine.kt and
 * ItemRenamer.kt. Each reads the stored list when it runs (the view model's copy may not have the last write yet).
 */

/** Active: stored (the first commit's storeBatteryActive); an active battery is connected now, one made inactive is let go. */
internal fun MainViewModel.setBatteryActive(address: String, active: Boolean) {
    viewModelScope.launch { storeBatteryActive(this@setBatteryActive as AppViewModel, repository.settingsFlow.first(), address, active) }
    if (active) navigateToAddress(address) else BleConnections.disconnect(address)
}

/** Protocol: stored, and a connected battery connected again with it (the first commit's storeBatteryProtocol). */
internal fun MainViewModel.setBatteryProtocol(address: String, bms: BmsType) {
    viewModelScope.launch { storeBatteryProtocol(this@setBatteryProtocol as AppViewModel, repository.settingsFlow.first(), address, bms) }
}

/** Remove: dropped from the saved list (and from the dashboard) and let go. */
internal fun MainViewModel.removeBattery(address: String) {
    viewModelScope.launch { removeSavedBattery(this@removeBattery, repository.settingsFlow.first(), address) }
    BleConnections.disconnect(address)
}

/** Rename. */
internal fun MainViewModel.renameBattery(address: String, name: String) {
    viewModelScope.launch { ItemRenamer(this@renameBattery, repository.settingsFlow.first(), address, name)() }
}
