package app.ui

private suspend fun AppViewModel.sendBooleanRequest(flag: Boolean) {
    // The flag is written under fixed code 8.
    settingsState.setValue(BoolSettingWriter(8, flag))
}
