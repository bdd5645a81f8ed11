package app.ui

import android.content.Context
import app.route.SavedRoute
import app.trip.Trip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The share action of the trips/routes list's top bar (TopBarContent2): the listed [items] whose id (a trip's id, a
 * route's routeId) is in the set that [selection] holds are written as GPX off the main thread and offered through
 * the share sheet (the first commit's ShareGpxFilesJob), launched in [scope]. kind 0 serves the plain top
 * bar, kind 1 the one in selection mode; both share the chosen items.
 */
class FilterAndLaunch(
    private val items: List<*>,
    private val scope: CoroutineScope,
    private val selection: androidx.compose.runtime.State<*>,
    private val context: Context,
    private val kind: Int,
) : functions.NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val selected = selection.value as? Set<*> ?: emptySet<Any?>()
        val chosen = items.filter { item ->
            when (item) {
                is Trip -> item.id in selected
                is SavedRoute -> item.routeId in selected
                else -> false
            }
        }
        scope.launch { ShareGpxFilesJob(context, ArrayList<Any>(chosen.filterNotNull())).run() }
        return Unit
    }
}
