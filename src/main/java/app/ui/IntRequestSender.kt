/*
 * Sends an integer setting update for the given code, with 0 as its second argument.
 */
package app.ui

internal suspend fun AppViewModel.sendIntRequest(code: Int) {
    repository.update(app.settings.IntSettingWriter(code, 0))
}
