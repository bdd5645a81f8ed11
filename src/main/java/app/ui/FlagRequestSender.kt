package app.ui

private suspend fun AppViewModel.sendFlagRequest(flag: Boolean) {
    // The flag is written under fixed code 7.
    settingsState.setValue(BoolSettingWriter(7, flag))
}
