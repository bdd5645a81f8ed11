package app.ui

import app.battery.BleConnections
import app.battery.BmsType
import app.settings.SettingsState

/** Stores [protocol] as the protocol of the battery whose address is [address]. */
suspend fun storeBatteryProtocol(viewModel: AppViewModel, state: SettingsState, address: String, protocol: BmsType?) {
    viewModel.settings.setBatteries(
        state.batteries.map {
            // A null protocol clears the stored protocol.
            if (it.address == address) it.copy(protocol = protocol) else it
        }
    )
    // A device that is currently connected gets connected again.
    if (viewModel.bms.state.value.connections[address] != null) {
        BleConnections.disconnect(address)
        viewModel.connect(address)
    }
}
