package app.conditions

import android.content.Context

/**
 * The settings that point the app at its two weather services: the radar/lightning image service
 * (a WMS: GetMap with LAYERS, TIME, CRS, BBOX, WIDTH, HEIGHT) and the conditions service (current
 * values and warnings for a position, `?lat=&lon=&format=`). They are kept in the shared
 * preferences file "weather_servers"; [load] reads them into the fields the fetches use.
 */
object WeatherServers {
    const val PREFS = "weather_servers"
    const val KEY_RADAR = "radar_url"
    const val KEY_CONDITIONS = "conditions_url"

    /** The German Weather Service's WMS, whose layer names the radar code uses. */
    const val DEFAULT_RADAR = "https://maps.dwd.de/geoserver/dwd/wms"

    /** No conditions service is known for the app: none is asked until one is set. */
    const val DEFAULT_CONDITIONS = ""

    @JvmStatic
    @Volatile
    var radarUrl: String = DEFAULT_RADAR

    @JvmStatic
    @Volatile
    var conditionsUrl: String = DEFAULT_CONDITIONS

    /** Reads both settings (a missing one keeps its default). */
    @JvmStatic
    fun load(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        radarUrl = prefs.getString(KEY_RADAR, DEFAULT_RADAR) ?: DEFAULT_RADAR
        conditionsUrl = prefs.getString(KEY_CONDITIONS, DEFAULT_CONDITIONS) ?: DEFAULT_CONDITIONS
    }

    /** Stores both settings and uses them from now on. */
    @JvmStatic
    fun save(context: Context, radar: String, conditions: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_RADAR, radar)
            .putString(KEY_CONDITIONS, conditions)
            .apply()
        radarUrl = radar
        conditionsUrl = conditions
    }
}
