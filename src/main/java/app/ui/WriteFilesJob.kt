/*
 * Delegates to RouteListEffect.writeFiles, passing the context, data, target file and request
 * code.
 */
package app.ui

import java.io.File

class WriteFilesJob(
    val requestCode: Int,
    val context: Q.w_2,
    val data: List<Any>,
    val mediaFile: File
) {
    suspend fun run() {
        RouteListEffect.writeFiles(context, data, mediaFile, requestCode)
    }
}
