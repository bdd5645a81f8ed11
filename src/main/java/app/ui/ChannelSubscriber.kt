/*
 * Copies every settings emission into settingsState, wrapped as a SeamarksSetting.
 */
package app.ui

private suspend fun AppViewModel.subscribeChannel() {
    settingsFlow.collect { settings ->
        settingsState.setValue(SeamarksSetting(settings))
    }
}
