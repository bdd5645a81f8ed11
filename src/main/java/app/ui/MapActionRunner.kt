/*
 * Sends the settings unit to the repository, wrapped in a LambdaDispatch tagged 8.
 */
package app.ui

import app.settings.SettingsUnit

internal suspend fun runMapAction(
    viewModel: AppViewModel,
    settingsUnit: SettingsUnit,
) {
    viewModel.repository.update(LambdaDispatch(8, settingsUnit))
}
