/*
 * Reloads routes from networkProvider and publishes them through the view model's fileEntries.
 */
package app.ui

internal suspend fun ResultDispatcher(
    viewModel: AppViewModel,
) {
    viewModel.fileEntries.value = viewModel.networkProvider.loadRoutes()
}
