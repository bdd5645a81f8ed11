/*
 * Hands the given refresh action to the view model's repository as a single LambdaDispatch tagged
 * 6 when run.
 */
package app.ui

import app.settings.CacheRefreshAction

class CacheRefreshJob(
    private val store: AppViewModel,
    private val refreshAction: CacheRefreshAction,
) {
    suspend fun run() {
        store.repository.dispatch(LambdaDispatch(6, refreshAction))
    }
}
