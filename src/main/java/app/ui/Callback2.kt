package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A top-bar action of a detail page that shares the page's item as GPX, launched in the page's [scope]: kind 6 a
 * saved route (TopBarContent, the route page), kind 8 a trip with a track (the trip page). The GPX file is written
 * off the main thread (queryMedia); the share sheet opens with its content URI, or a toast says there is nothing to
 * share (AppActions.shareFiles). R8 merged more click lambdas into this name (kind 9 and a three-value one in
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
            6, 8 -> scope.launch {
                val uris = withContext(Dispatchers.IO) { queryMedia(context, listOf(item)) }
                AppActions.shareFiles(context, uris, context.getString(de.dalrafen.boatspeedy.R.string.share_gpx_title))
            }
            else -> throw IllegalStateException("Callback2 kind $kind is not a share action")
        }
        return H1.o_2.a
    }
}
