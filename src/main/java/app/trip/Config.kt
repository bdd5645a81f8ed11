package app.trip

/**
 * A recorded trip as the Kotlin callers build it (TrackMerger, LocationService as TripSummary, LabelUpdater's
 * copy(label = …)); the fields are those of [Trip].
 */
open class Config(
    id: Long,
    startTime: Long,
    distanceMeters: Double,
    movingMs: Long,
    totalMs: Long,
    avgSpeed: Float,
    maxSpeed: Float,
    energyWh: Float,
    capacityAh: Float,
    points: List<GeoPointData>,
    label: String? = null,
) : Trip(id, startTime, distanceMeters, movingMs, totalMs, avgSpeed, maxSpeed, energyWh, capacityAh, points, label) {

    /** The same trip under another name (a blank or null label clears it). */
    fun copy(label: String? = this.label): Config =
        Config(id, startTime, distanceMeters, movingMs, totalMs, avgSpeed, maxSpeed, energyWh, capacityAh, points, label)

    /** SelectedUriLoader shares only these: a trip with a track (two points or more) makes a GPX file. */
    fun isEnabled(): Boolean = hasTrack()
}

/** The summary LocationService builds when a trip stops: a [Config] without a label. */
typealias TripSummary = Config
