/*
 * Shares trip configs as GPX files. GpxUriLoader builds their URIs on the IO dispatcher, then a
 * chooser opens with a send intent that carries them.
 */
package app.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareGpxIntent(val context: Context, val files: ArrayList<app.trip.Config>) {
    suspend fun run() {
        val uris = withContext(Dispatchers.IO) { GpxUriLoader(context, files).run() }
        // With no URIs a toast is shown instead of the chooser, which also keeps the uris.first()
        // calls below from throwing.
        if (uris.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.share_no_files), Toast.LENGTH_SHORT).show()
            return
        }
        // One URI uses ACTION_SEND with a single stream extra; two or more use
        // ACTION_SEND_MULTIPLE with a list.
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).apply {
                type = "application/gpx+xml"
                putExtra(Intent.EXTRA_STREAM, uris.first())
            }
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "application/gpx+xml"
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            }
        }
        // Every URI also goes into ClipData, so the read-permission grant covers all of them and
        // not just the stream extra.
        val data = ClipData("GPX", arrayOf("application/gpx+xml"), ClipData.Item(uris.first()))
        for (uri in uris.drop(1)) {
            data.addItem(ClipData.Item(uri))
        }
        intent.clipData = data
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_gpx_title)))
    }
}
