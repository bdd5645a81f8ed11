package app.ui

/*
 * The weather map's Kotlin files (TileDownloadJob, TileCacheFill, TileBitmapRefresher) call the
 * bodies of the first commit's suspend lambdas under these names; each runs that lambda (runLambda, MapDataCalls.kt).
 */

/** The lightning image for [window] at [size] px (width, height): LightningTitleCoroutine. */
suspend fun renderTileBytes(window: BoundingWindow, size: Pair<Int, Int>): ByteArray? =
    runLambda(LightningTitleCoroutine(window, H1.Pair(size.first, size.second), null))
