/*
 * Resolves the given files to URIs with MediaListLoader on the IO dispatcher, then passes them to
 * AppActions.shareFiles with the share title.
 */
package app.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareGpxFilesJob(
    val context: Context,
    val files: ArrayList<Any>
) {
    suspend fun run() {
        val uris = withContext(Dispatchers.IO, MediaListLoader(context, files, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Uri>)
        AppActions.shareFiles(context, uris, context.getString(app.R.string.share_gpx_title))
    }
}
