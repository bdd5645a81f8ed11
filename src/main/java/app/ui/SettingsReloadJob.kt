/*
 * Hands the given reload action to the view model's repository as a single LambdaDispatch tagged
 * 11 when run.
 */
package app.ui

import app.settings.ReloadAction

class SettingsReloadJob(
    private val store: AppViewModel,
    private val reloadAction: ReloadAction,
) {
    suspend fun run() {
        store.repository.dispatch(LambdaDispatch(11, reloadAction))
    }
}
