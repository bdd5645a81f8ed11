/*
 * Fills an index-keyed byte store from the tile cache when offline-only mode is on. It first
 * clears old files on the IO dispatcher, loads one chosen tile and redraws the map. The remaining
 * indices are then passed to launchPerItemJob in groups of four, each group inside its own
 * coroutineScope that must finish before the next begins.
 */
package app.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.osmdroid.views.MapView

class TileDownloadJob(
    private val offlineOnly: Boolean,
    private val tiles: List<String>,
    private val batchSize: Int,
    private val mapView: MapView,
    private val cacheDir: File,
    private val store: MutableMap<Int, ByteArray>,
) {
    suspend fun run() {
        // The empty check also keeps lastIdx from being -1, which would make coerceIn throw.
        if (!offlineOnly || tiles.isEmpty()) return
        withContext(Dispatchers.IO) {
            cleanOldFiles(cacheDir)
        }
        val lastIdx = tiles.lastIndex
        // Clamps batchSize into the tile range: with 5 tiles, 7 gives index 4 and -2 gives 0.
        val centerIdx = batchSize.coerceIn(0, lastIdx)
        loadTile(store, tiles, cacheDir, centerIdx)
        // The map is redrawn as soon as the first tile is in, before any of the others load.
        mapView.invalidate()
        val remaining = ArrayList<Int>()
        // Collects every index except the one already loaded, in ascending order.
        for (i in tiles.indices) {
            if (i.toInt() != centerIdx) remaining.add(i.toInt())
        }
        val chunks = ArrayList<List<Int>>()
        var start = 0
        val chunkSize = 4
        // Ten remaining indices give chunks of 4, 4 and 2; each chunk is a subList view of
        // remaining.
        while (start < remaining.size) {
            val end = minOf(start + chunkSize, remaining.size)
            chunks.add(remaining.subList(start, end))
            start += chunkSize
        }
        for (chunk in chunks) {
            coroutineScope {
                launchPerItemJob(chunk, store, tiles, cacheDir)
            }
        }
    }

    private suspend fun loadTile(cache: MutableMap<Int, ByteArray>, tiles: List<String>, cacheDir: File, tileIndex: Int) {
        // Indices already in the cache are skipped, so a repeated run does not reload them.
        if (cache.containsKey(tileIndex)) return
        val tileId = tiles[tileIndex]
        val bytes = withContext(Dispatchers.IO) {
            loadProductCache(cacheDir, tileId)
        }
        // A null load leaves the index absent from the cache.
        if (bytes != null) {
            cache[tileIndex] = bytes
        }
    }
}
