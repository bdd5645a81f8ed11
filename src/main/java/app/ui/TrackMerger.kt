/*
 * Merges two or more stored tracks chosen by id into one Config, saves it, deletes the source
 * tracks' files and replaces the boat state with a fresh load. Points from each track are offset
 * by the tracks' start-time gaps and by the capacityAh of the tracks before them. Summary figures
 * are summed or maxed across tracks. The callback gets false when fewer than two ids match, and
 * true only after the reload.
 */
package app.ui

import app.trip.Config
import app.trip.GeoPointData
import app.trip.SortComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackMerger(
    private val store: AppViewModel,
    private val resultCallback: (Boolean) -> Unit,
    private val trackIds: Set<Long>,
) {
    suspend fun run() {
        val boatState = store.boatState
        val gpsProvider = store.gpsProvider
        // Only ids present in the current state count, and the first track after sorting supplies
        // the start time.
        val selected = boatState.value.filter { it.id in trackIds }.sortedWith(SortComparator(0))
        val merged =
            if (selected.size < 2) {
                null
            } else {
                val startTime = selected.first().startTime
                val merged = mutableListOf<GeoPointData>()
                var ampHoursOffset = 0f
                // Shift each track's points onto the first track's timeline and running charge (ampHours)
                selected.forEach { c ->
                    val timeOffset = c.startTime - startTime
                    c.points.forEach { p ->
                        merged.add(
                            GeoPointData(
                                p.latitude, p.longitude, p.timestamp + timeOffset,
                                p.speed, p.percent, p.ampHours + ampHoursOffset,
                                p.current, p.power,
                            ),
                        )
                    }
                    // The next track's points' ampHours start after this track's capacityAh.
                    ampHoursOffset += c.capacityAh
                }
                val totalDistance = selected.sumOf { it.distanceMeters }
                val movingTime = selected.sumOf { it.movingMs }
                // Stopped time is each track's total minus moving time passed through durationOf,
                // so totalTime is moving time plus those per-track gaps.
                val stoppedTime = selected.sumOf { (it.totalMs - it.movingMs).durationOf() }
                val totalTime = movingTime + stoppedTime
                val averageSpeed =
                    if (movingTime > 0) (totalDistance / (movingTime / 1000.0)).toFloat() else 0f
                val maxSpeed = selected.maxOf { it.maxSpeed }
                val energyWh = selected.map { it.energyWh }.sum()
                val capacityAh = selected.map { it.capacityAh }.sum()
                // The label is the first non-null one in sorted order, or null if no track has
                // one.
                val name = selected.firstNotNullOfOrNull { it.label }
                Config(
                    startTime,
                    startTime,
                    totalDistance,
                    movingTime,
                    totalTime,
                    averageSpeed,
                    maxSpeed,
                    energyWh,
                    capacityAh,
                    merged,
                    name,
                )
            }
        if (merged == null) {
            resultCallback(false)
            return
        }
        // The merged track is saved first; source track files are then removed on the IO dispatcher.
        gpsProvider.saveTrack(merged)
        withContext(Dispatchers.IO) {
            // Each requested id other than the merged track's own id has its files deleted,
            // including ids that matched no loaded track.
            trackIds.filter { it != merged.id }.forEach { gpsProvider.deleteTrackFiles(it) }
        }
        // State is replaced with whatever loadAll returns after the save and the deletes.
        boatState.value = gpsProvider.loadAll()
        resultCallback(true)
    }
}
