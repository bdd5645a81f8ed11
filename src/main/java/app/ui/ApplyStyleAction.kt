/*
 * Hands the chosen style to the view model's settings through setStyle.
 */
package app.ui

import app.settings.Style

suspend fun applyStyle(viewModel: AppViewModel, style: Style) {
    viewModel.settings.setStyle(style)
}
