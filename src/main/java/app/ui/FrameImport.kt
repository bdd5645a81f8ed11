package app.ui

/** The frame image decoded and cropped to [window], with its box (ImportBytesCoroutine; TileCacheFill). */
suspend fun importBytes(bytes: ByteArray, window: BoundingWindow): Pair<android.graphics.Bitmap, org.osmdroid.util.BoundingBox>? =
    runLambda(ImportBytesCoroutine(bytes, window, null))
