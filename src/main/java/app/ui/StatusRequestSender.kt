/*
 * Sends a string-keyed setting update for key, with 1 as its second argument.
 */
package app.ui

internal suspend fun AppViewModel.sendStatusRequest(key: String) {
    repository.update(app.settings.StringSettingWriter(key, 1))
}
