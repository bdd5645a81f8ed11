package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/*
 * The weather map's Kotlin files (TileDownloadJob, TileCacheFill, TileBitmapRefresher) call the
 * bodies of the first commit's suspend lambdas under these names; each runs that lambda.
 */

/** Runs a suspend lambda of the files with the scope and continuation under their names. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runLambda(lambda: Any): Any? = coroutineScope {
    val scope = f2.w_2.of(this)
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (lambda as Function2<Any?, Any?, Any?>).invoke(scope, L1.d_2.of(continuation))
    }
}

/** The lightning image for [window] at [size] px (width, height): LightningTitleCoroutine. */
suspend fun renderTileBytes(window: BoundingWindow, size: Pair<Int, Int>): ByteArray? =
    runLambda(LightningTitleCoroutine(window, H1.Pair(size.first, size.second), null)) as ByteArray?
