/*
 * Turns cached tile bytes into per-index results for the current zoom, decoding on the Default
 * dispatcher. The window and zoom are read once at the start. Indices already built at that zoom
 * are skipped, the pass stops if the zoom state changes partway through, and the result map is
 * trimmed against the count state after every insert.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TileCacheFill(
    private val enabled: Boolean,
    private val groups: List<TileGroup?>,
    private val results: MutableMap<Int, Triple<Int, Any?, Any?>>,
    private val cache: MutableMap<Int, ByteArray>,
    private val input: MutableState<BoundingWindow?>,
    private val zoomRef: MutableIntState,
    private val countRef: MutableIntState,
) {
    suspend fun run() {
        if (!enabled) return
        if (groups.isEmpty()) return
        val p = input.value ?: return
        val z = zoomRef.intValue
        for (i in 0 until groups.size) {
            val existing = results[i]
            // Triple.first holds the zoom a result was built at, so an entry made at zoom 12 is
            // rebuilt when z is 13.
            if (existing != null && existing.first == z) continue
            // Abandons the pass once the zoom has moved on, so no result gets tagged with a stale
            // zoom.
            if (z != zoomRef.intValue) return
            // Indices with no cached bytes, or whose import yields null, are left without a
            // result.
            val bytes = cache[i] ?: continue
            val bmp = withContext(Dispatchers.Default) {
                importBytes(bytes, p)
            } ?: continue
            results[i] = Triple(z, bmp.first, bmp.second)
            trimBitmapCache(results, countRef.intValue)
        }
    }
}
