/*
 * Bridges GNSS status callbacks into a producer channel by registering a GnssStatusListener, which
 * wraps this producer, on the context's main executor, then suspends until the channel closes.
 */
package location

import android.content.Context
import android.location.LocationManager
import app.location.LocationTracker
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<GnssSample>.gnssStatusFlow(environment: LocationTracker) {
    val inner = GnssStatusListener(environment, flow.Producer.of(this))
    (environment.manager as LocationManager).registerGnssStatusCallback(
        (environment.context as Context).mainExecutor,
        inner,
    )
    // Removes the same listener instance on close or cancellation.
    awaitClose { (environment.manager as LocationManager).unregisterGnssStatusCallback(inner) }
}
