/*
 * Hands a threshold value to the view model's settings through setThreshold.
 */
package app.ui

suspend fun applyThreshold(viewModel: AppViewModel, value: Float) {
    viewModel.settings.setThreshold(value)
}
