package app.ui

import app.battery.BleConnections
import app.battery.BmsType
import app.settings.SettingsState

/** Stores [trackFilter] as the protocol of the battery whose address is [trackId]. */
suspend fun removeTrack(viewModel: AppViewModel, state: SettingsState, trackId: String, trackFilter: BmsType?) {
    viewModel.settings.setBatteries(
        state.batteries.map {
            // A null filter clears the stored protocol.
            if (it.address == trackId) it.copy(protocol = trackFilter) else it
        }
    )
    // A device that is currently connected gets connected again.
    if (viewModel.bms.state.value.connections[trackId] != null) {
        BleConnections.disconnect(trackId)
        viewModel.connect(trackId)
    }
}
