package app.location

import app.conditions.ConditionsRepository
import app.conditions.WeatherServers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the boat's position to the conditions service every 10 minutes while weather is on
 * (app/ui/PeriodicCheck.kt): each report refreshes the conditions and warnings for that position
 * from the service the settings point at.
 */
object LocationReporter {
    @JvmStatic
    suspend fun report(lat: Double, lon: Double) {
        withContext(Dispatchers.IO) {
            ConditionsRepository.refresh(null, WeatherServers.conditionsUrl, "json", lat, lon)
        }
    }
}
