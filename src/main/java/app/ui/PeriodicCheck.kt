/*
 * When enabled, reports the fixed coordinates to LocationReporter every ten minutes until the
 * coroutine is cancelled; a null latitude or longitude skips the report but keeps the loop going.
 */
package app.ui

import app.location.LocationReporter
import kotlinx.coroutines.delay

class PeriodicCheck(
    private val enabled: Boolean,
    private val lat: Double?,
    private val lon: Double?,
) {
    suspend fun run() {
        if (!enabled) return
        while (true) {
            if (lat != null && lon != null) {
                LocationReporter.report(lat, lon)
            }
            delay(10 * 60 * 1000)
        }
    }
}
