/*
 * Pushes a boolean setting through the repository as writer key 8.
 */
package app.ui

internal suspend fun AppViewModel.sendBooleanRequest(flag: Boolean) {
    repository.update(app.settings.BoolSettingWriter(8, flag))
}
