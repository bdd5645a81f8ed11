package app.location

import android.content.Context
import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import location.GnssSample
import location.channelFlowStarter
import location.gnssStatusFlow
import location.LocationSample
import location.locationUpdatesFlow

/**
 * The GPS feed (its base app.sensors.LocationService holds the context and the platform
 * [LocationManager]): the location flow of location/LocationUpdatesFlow.kt, and the conversion of a platform fix into a
 * [LocationSample]. The trip service collects [observeSpeed].
 */
open class LocationTracker(context: Context) : app.sensors.LocationService(context) {
    /** Fixes from the GPS provider (1 s, 0 m); a last-known fix comes first. */
    fun locationUpdates(): Flow<LocationSample> = callbackFlow { locationUpdatesFlow(this@LocationTracker) }

    /**
     * Satellite status (location/GnssStatusFlow.kt): a sample of zeros first (location/ChannelFlowStarter.kt), then
     * one per GNSS status callback.
     */
    fun gnssStatus(): Flow<GnssSample> =
        callbackFlow { gnssStatusFlow(this@LocationTracker) }.onStart { channelFlowStarter() }

    /**
     * Each GPS fix paired with the settings current at its arrival (the trip tracker takes its auto-pause
     * thresholds and speed smoothing from them).
     */
    fun <S> observeSpeed(settings: StateFlow<S>): Flow<Pair<LocationSample, S>> =
        locationUpdates().map { Pair(it, settings.value) }

    companion object {
        /** A platform fix as a LocationSample: readings the fix does not have are null. */
        @JvmStatic
        fun toLocationState(tracker: LocationTracker, location: Location): LocationSample =
            LocationSample(
                if (location.hasSpeed()) location.speed else null,
                if (location.hasAccuracy()) location.accuracy else null,
                location.latitude,
                location.longitude,
                if (location.hasBearing()) location.bearing else null,
                if (location.hasAltitude()) location.altitude else null,
                location.elapsedRealtimeNanos,
            )
    }
}
