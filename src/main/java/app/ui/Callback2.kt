package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A top-bar action of a detail page that shares the page's item as GPX, launched in the page's [scope]: kind 6 a
 * saved route (TopBarContent, the route page: the first commit's ShareGpxFilesJob), kind 8 a trip with a track (the
 * trip page: its ShareGpxIntent). The GPX file is written off the main thread; the share sheet opens with its content
 * URI, or a toast says there is nothing to share. R8 merged more click lambdas into this name (kind 9 and a three-value one in
 * ComposableBlock); only these two are built by code in the build.
 */
class Callback2(
    private val scope: CoroutineScope,
    private val context: Context,
    private val item: Any?,
    private val kind: Int,
) : U1.Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            6 -> scope.launch { ShareGpxFilesJob(context, arrayListOf<Any>(item!!)).run() }
            8 -> scope.launch { ShareGpxIntent(context, arrayListOf(item as app.trip.Config)).run() }
            else -> throw IllegalStateException("Callback2 kind $kind is not a share action")
        }
        return Unit
    }
}
