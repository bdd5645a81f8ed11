/*
 * Hands the enabled flag to the view model's settings through setEnabled.
 */
package app.ui

suspend fun applyEnabled(viewModel: AppViewModel, enabled: Boolean) {
    viewModel.settings.setEnabled(enabled)
}
