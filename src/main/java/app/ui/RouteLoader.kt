/*
 * The private function reads the current craft and runs MapDataInitializer through runLambda on
 * the IO dispatcher. On RouteOk, it saves the pending route with that craft and the computed path
 * fields, reloads fileEntries, and reports null. On RouteFailed, it reports the reason and saves
 * nothing.
 */
package app.ui

import app.route.FailureReason
import app.route.RouteFailed
import app.route.RouteOk
import app.route.RouteResult
import app.route.SavedRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CoroutineActionRunner (case 0) launches it in the view model's scope: new RouteLoader(vm, route, done, null); the
 * view model is the app's AppViewModel (MapDataInitializer takes it).
 */
internal class RouteLoader(
    private val vm: MainViewModel,
    private val pending: SavedRoute,
    private val onResult: (FailureReason?) -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * vm must be an AppViewModel, because the cast throws otherwise.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = RouteLoader(vm as AppViewModel, pending, onResult)
}

private suspend fun RouteLoader(
    vm: AppViewModel,
    pending: SavedRoute,
    onResult: (FailureReason?) -> Unit,
) {
    // The craft is read once, so the computation and the saved copy use the same value.
    val craft = vm.trackFlow.state.value.craft
    when (val routeResult = withContext(Dispatchers.IO) {
        runLambda<RouteResult>(MapDataInitializer(pending, craft, vm, null))
    }) {
        is RouteOk -> {
            vm.networkProvider.saveRoute(
                pending.copy(
                    craft = craft,
                    path = routeResult.path,
                    water = routeResult.water,
                    obstacles = routeResult.obstacles,
                    restrictedM = routeResult.restrictedM,
                    restricted = routeResult.restricted,
                    upstreamM = routeResult.upstreamM,
                    downstreamM = routeResult.downstreamM,
                    portageM = routeResult.portageM,
                    portage = routeResult.portage,
                )
            )
            // The list is reloaded after the save so that it includes the new route before
            // onResult runs.
            vm.fileEntries.value = vm.networkProvider.loadRoutes()
            onResult(null)
        }
        is RouteFailed -> onResult(routeResult.reason)
    }
}
