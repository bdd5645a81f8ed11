/*
 * Collects the repository flow and discards each value, suspending while the flow keeps emitting.
 */
package app.ui

private suspend fun AppViewModel.subscribeFlow() {
    repository.collect {}
}
