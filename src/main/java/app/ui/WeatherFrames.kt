package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The weather map's Kotlin files (TileDownloadJob, TileCacheFill, TileBitmapRefresher) call the
 * bodies of the first commit's suspend lambdas under these names; each runs that lambda.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun runLambda(lambda: Any): Any? =
    coroutineScope { (lambda as suspend CoroutineScope.() -> Any?).invoke(this) }

/** The lightning image for [window] at [size] px (width, height): LightningTitleCoroutine. */
suspend fun renderTileBytes(window: BoundingWindow, size: Pair<Int, Int>): ByteArray? =
    runLambda(LightningTitleCoroutine(window, H1.Pair(size.first, size.second), null)) as ByteArray?
