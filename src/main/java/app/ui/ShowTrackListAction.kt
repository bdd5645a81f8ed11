package app.ui

import android.content.Context
import app.route.RouteSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the track files off the main thread and hands them to [shareFiles]. */
suspend fun showTrackList(context: Context, routeSettings: RouteSettings) {
    // Files load on the IO dispatcher; sharing runs back on the caller's context.
    val files = withContext(Dispatchers.IO) {
        loadTrackFiles(context, routeSettings)
    }
    val title = context.getString(R.string.share_gpx_title)
    shareFiles(context, files, title)
}
