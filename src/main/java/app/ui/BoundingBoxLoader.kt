/*
 * Keeps speedLimitZones matched to the box in cardBearingLine. It clears the zones and
 * lastFetchedBox when dev mode is off, when the speed trap is shown, or when cropRegion is below
 * 12. It returns early while isFetchingSpeedLimits is set or when no box exists. Otherwise it runs
 * SpeedLimitLoader on the IO dispatcher for a widened box and stores any non-null result together
 * with that box.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.util.BoundingBox

internal suspend fun BoundingBoxLoader(
    s: Settings,
    showSpeedTrap: Boolean,
    speedLimitZones: MutableState<List<SpeedLimitZone>>,
    lastFetchedBox: MutableState<BoundingBox?>,
    isFetchingSpeedLimits: MutableState<Boolean>,
    cardBearingLine: MutableState<BoundingBox?>,
    cropRegion: MutableState<Double>,
    context: Context,
) {
    if (!s.devMode || showSpeedTrap) {
        speedLimitZones.value = emptyList()
        lastFetchedBox.value = null
        return
    }
    if (isFetchingSpeedLimits.value) return
    val box = cardBearingLine.value ?: return
    if (cropRegion.value.toDouble() < 12.0) {
        speedLimitZones.value = emptyList()
        lastFetchedBox.value = null
        return
    }
    val lastBox = lastFetchedBox.value
    // Skips loading when the current box lies wholly inside the last fetched one.
    if (lastBox != null &&
        lastBox.latNorth >= box.latNorth &&
        lastBox.latSouth <= box.latSouth &&
        lastBox.lonEast >= box.lonEast &&
        lastBox.lonWest <= box.lonWest
    ) return
    val deltaLat = box.latitudeSpan
    val deltaLon = box.longitudeSpanWithDateLine
    // Each side moves out by one full span, so a box from latitude 10 to 11 is fetched from 9 to
    // 12.
    val south = box.latSouth - deltaLat
    val north = box.latNorth + deltaLat
    val west = box.lonWest - deltaLon
    val east = box.lonEast + deltaLon
    val result = withContext(Dispatchers.IO) { SpeedLimitLoader(context, south, west, north, east) }
    // A null result keeps the old zones and box, so the next call tries again.
    if (result != null) {
        speedLimitZones.value = result
        lastFetchedBox.value = BoundingBox(north, east, south, west)
    }
}
