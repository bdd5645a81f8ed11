/*
 * Hands a level value to the view model's settings through setLevel.
 */
package app.ui

suspend fun applyLevel(viewModel: AppViewModel, value: Float) {
    viewModel.settings.setLevel(value)
}
