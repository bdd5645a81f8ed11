/*
 * Sends the chosen color to the repository, wrapped in a LambdaDispatch tagged 9.
 */
package app.ui

import app.settings.SettingsColor

internal suspend fun runUpdateAction(
    viewModel: AppViewModel,
    color: SettingsColor,
) {
    viewModel.repository.update(LambdaDispatch(9, color))
}
