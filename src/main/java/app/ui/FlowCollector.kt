/*
 * Once the repository and settings have each emitted, every later change to either passes the
 * latest pair to applySettings.
 */
package app.ui

import kotlinx.coroutines.flow.combine

private suspend fun AppViewModel.collectFlow() {
    combine(repository, settingsFlow) { state, settings -> state to settings }
        .collect { (state, settings) -> applySettings(state, settings) }
}
