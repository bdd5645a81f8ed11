package app.ui

private suspend fun AppViewModel.sendIntRequest(code: Int) {
    // Writes the given code paired with the fixed value 0.
    settingsState.setValue(IntSettingWriter(code, 0))
}
