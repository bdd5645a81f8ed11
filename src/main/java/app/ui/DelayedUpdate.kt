/*
 * Passes 0 and newValue to BoolSettingWriter and applies the result as a repository update.
 */
package app.ui

internal suspend fun DelayedUpdate(vm: AppViewModel, newValue: Boolean) {
    vm.repository.update(app.settings.BoolSettingWriter(0, newValue))
}
