/*
 * Sends any cached GPS fix, then registers a LocationUpdater for GPS updates every 1000 ms with no
 * minimum distance on the main looper, and suspends until the channel closes.
 */
package location

import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.location.LocationTracker
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<LocationSample>.locationUpdatesFlow(environment: LocationTracker) {
    val inner = LocationUpdater(environment, flow.Producer.of(this))
    // Any exception from this lookup, such as a missing location permission, becomes null, so no
    // cached sample is sent.
    runCatching { (environment.manager as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER) }
        .getOrNull()
        ?.let { last ->
            val ageNanos = SystemClock.elapsedRealtimeNanos() - last.elapsedRealtimeNanos
            val sample = LocationTracker.toLocationState(environment, last)
            // A cached fix older than ten seconds is sent without its first value.
            trySend(if (ageNanos > 10_000_000_000L) LocationSample(null, sample.accuracyM, sample.latitude, sample.longitude, sample.bearingDeg, sample.altitudeM, sample.fixNanos) else sample)
        }

    (environment.manager as LocationManager).requestLocationUpdates(
        LocationManager.GPS_PROVIDER,
        1000L,
        0f,
        inner,
        Looper.getMainLooper(),
    )

    // Stops updates to this listener once the channel closes.
    awaitClose { (environment.manager as LocationManager).removeUpdates(inner) }
}
