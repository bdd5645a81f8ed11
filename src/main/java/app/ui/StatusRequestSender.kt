package app.ui

/**
 * Writes the key paired with the fixed value 1.
 */
private suspend fun AppViewModel.sendStatusRequest(key: String) {
    settingsState.setValue(StringSettingWriter(key, 1))
}
