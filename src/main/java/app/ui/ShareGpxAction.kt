package app.ui

import android.content.Context
import android.content.Intent
import app.trip.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds a GPX export off the main thread and offers it through the Android share sheet. */
class ShareGpxAction(
    private val context: Context,
    private val store: Config,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** MultiStepAction kind 8 launches it in a scope: new ShareGpxAction(context, trip, null). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null URI from ListLoadingCoroutine ends the action without opening the share sheet.
        val uri = withContext(Dispatchers.IO) {
            runLambda<android.net.Uri?>(ListLoadingCoroutine(context, store, null))
        } ?: return
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "application/gpx+xml"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the receiving app cannot read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_gpx_title)))
    }
}
