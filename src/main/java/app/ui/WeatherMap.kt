package app.ui

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import org.osmdroid.util.BoundingBox

/** A frame of the weather map: the radar frame list is also used as the list of tile groups. */
typealias TileGroup = RadarFrame

/** The weather image overlay (a radar frame, the lightning layer) under the name the map composables use. */
typealias ImageOverlay = BitmapOverlay

/** Shows [bitmap] over [box] from the next draw on. */
fun BitmapOverlay.setImage(bitmap: Bitmap, box: BoundingBox) {
    this.bitmap = bitmap
    bounds = box
}

/** Shows nothing until the next setImage. */
fun BitmapOverlay.clear() {
    bitmap = null
    bounds = null
}

/**
 * The network items the weather map keeps in memory: the frames on offer and the frame
 * images fetched for them by index. Going offline clears both (CacheClearer).
 */
object CacheRegistry {
    @JvmField
    val items = MutableStateFlow<List<RadarFrame>>(emptyList())

    /** A snapshot map, so the screen recomposes as frames arrive. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cache: MutableMap<Int, ByteArray> = Q.w_2() as MutableMap<Int, ByteArray>
}

private const val BITMAP_CACHE_LIMIT = 40 * 1024 * 1024

/**
 * Keeps the decoded frames of [cache] under 40 MB: the oldest entries (in the map's order) go
 * first, [keepKey] (the frame on screen) never. The second element of each entry is its bitmap.
 */
fun trimBitmapCache(cache: MutableMap<Int, out Triple<*, *, *>>, keepKey: Int) {
    fun sizeOf(entry: Triple<*, *, *>?): Int = (entry?.second as? Bitmap)?.allocationByteCount ?: 0
    var total = cache.values.sumOf { sizeOf(it) }
    if (total <= BITMAP_CACHE_LIMIT) return
    val keys = cache.keys.filter { it != keepKey }.toMutableList()
    while (total > BITMAP_CACHE_LIMIT && keys.isNotEmpty()) {
        total -= sizeOf(cache.remove(keys.removeAt(0)))
    }
}
