/*
 * Hands the chosen mode to the view model's settings through setMode.
 */
package app.ui

import app.settings.Mode

suspend fun applyMode(viewModel: AppViewModel, mode: Mode) {
    viewModel.settings.setMode(mode)
}
