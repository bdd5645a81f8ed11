package app.ui

import java.io.File

/** Deletes the files of [dir] older than 30 minutes: OldFileCleaner. */
suspend fun cleanOldFiles(dir: File) {
    runLambda<Any?>(OldFileCleaner(dir, null))
}

/** The frame image decoded and cropped to [window], with its box (ImportBytesCoroutine). */
suspend fun importBytes(bytes: ByteArray, window: BoundingWindow): Pair<android.graphics.Bitmap, org.osmdroid.util.BoundingBox>? =
    runLambda(ImportBytesCoroutine(bytes, window, null))
