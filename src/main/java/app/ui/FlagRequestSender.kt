/*
 * Pushes a boolean setting through the repository as writer key 7.
 */
package app.ui

internal suspend fun AppViewModel.sendFlagRequest(flag: Boolean) {
    repository.update(app.settings.BoolSettingWriter(7, flag))
}
