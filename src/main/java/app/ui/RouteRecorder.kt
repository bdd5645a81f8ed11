/*
 * Turns a route plan into a SavedRoute, saves it, reloads fileEntries and reports the outcome
 * through the callback, using the current time as both id and creation stamp.
 */
package app.ui

import app.route.NavTarget
import app.route.SavedRoute
import app.route.WayKind

internal class RouteRecorder(
    private val plan: NavTarget,
    private val store: MainViewModel,
    private val name: String?,
    private val callback: (Boolean) -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** MultiArgLambda (kind 2 on) launches it in the view model's scope: new RouteRecorder(plan, vm, name, callback, null). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val cache = store.networkProvider
        val state = store.fileEntries
        // The craft from settings is used only when the plan carries none.
        val craft = store.settingsState.value.craft
        val now = System.currentTimeMillis()
        // Only a ROUTE-mode plan with at least two path points is saved; for example, a one-point
        // path yields null and callback(false).
        val route = if (plan.mode == WayKind.ROUTE && plan.path.size >= 2) SavedRoute(
            routeId = now,
            createdAt = now,
            name = name?.trim()?.ifEmpty { null },
            craft = plan.craft ?: craft,
            dest = plan.target,
            path = plan.path,
            water = plan.water,
            obstacles = plan.obstacles,
            restrictedM = plan.restrictedM,
            restricted = plan.restricted,
            upstreamM = plan.upstreamM,
            downstreamM = plan.downstreamM,
            portageM = plan.portageM,
            portage = plan.portage,
        ) else null
        if (route == null) {
            callback(false)
            return
        }
        cache.save(route)
        state.value = cache.fetchAll()
        // True is reported only after the reload, so the caller can already find the new route in
        // fileEntries.
        callback(true)
    }
}
