package app.ui

import app.settings.SettingsState

/** Stores [active] on the battery whose address is [address]. */
suspend fun storeBatteryActive(viewModel: AppViewModel, state: SettingsState, address: String, active: Boolean) {
    // No matching address leaves every battery unchanged in the stored list.
    viewModel.settings.setBatteries(
        state.batteries.map {
            if (it.address == address) it.copy(isVisible = active) else it
        }
    )
}
