package app.ui

import android.content.Context
import app.route.AppConfig
import app.route.FileItem
import app.route.MapDataTile
import app.route.TileIndex
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

// The map-data calls of the Kotlin files: loadTileIndex (StringLoader), scanDirectory, and the first commit's Java suspend lambdas
// called as suspend functions (SpeedLimitLoader, FileSaveCoroutine, CacheCleaner).

/** The tile index of the map-data server at url (with its trailing "/"; its text by StringLoader), or null when it cannot be loaded. */
internal suspend fun loadTileIndex(url: String): TileIndex? =
    runCatching { AppConfig.readIndex(runLambda<String>(StringLoader(url + AppConfig.INDEX_FILE, null))) }.getOrNull()

/** The cached tiles of the directory with their size and data date (the map-data page's list). */
internal fun scanDirectory(directory: File): List<FileItem> = AppConfig.scanFiles(directory)

/** The speed-limit zones of the box: from the cache when it holds every tile of it, else from the query service. */
internal suspend fun SpeedLimitLoader(context: Context, south: Double, west: Double, north: Double, east: Double): List<SpeedLimitZone>? =
    runLambda(SpeedLimitLoader(context, south, west, north, east, null))

/** Downloads one tile into the directory; null when it failed. */
internal suspend fun FileSaveCoroutine(directory: File, tile: MapDataTile): File? =
    runLambda(FileSaveCoroutine(directory, tile, null))

/** Deletes the cached tiles of the directory; the number deleted. */
internal suspend fun CacheCleaner(cacheDir: File): Int = runLambda(CacheCleaner(cacheDir, null))

/**
 * Runs one of the first commit's Java suspend lambdas (N1.i_2 with U1.e_2/U1.Function2) in the caller's coroutine,
 * handing it the scope and continuation under the files' names. Their bodies do not suspend.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runLambda(lambda: Any): T = coroutineScope {
    val scope = this
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        (lambda as Function2<Any?, Any?, Any?>).invoke(f2.w_2.of(scope), L1.d_2.of(continuation))
    } as T
}
