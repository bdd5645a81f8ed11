package app.ui

import app.settings.SettingsState

/** Stores [visible] on the battery whose address is [trackId]. */
suspend fun updateTrackVisibility(viewModel: AppViewModel, state: SettingsState, trackId: String, visible: Boolean) {
    // No matching address leaves every battery unchanged in the stored list.
    viewModel.settings.setBatteries(
        state.batteries.map {
            if (it.address == trackId) it.copy(isVisible = visible) else it
        }
    )
}
