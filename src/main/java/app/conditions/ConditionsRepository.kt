package app.conditions

import android.content.Context
import app.warning.WarningItem
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * The weather at one position as the conditions service gave it: air temperature (°C), wind speed
 * and gusts (m/s), the direction the wind comes from (degrees), air pressure (hPa), a short
 * description, and the warnings in force there. [updatedAt] is when it was fetched (epoch ms);
 * [error] says why the last refresh failed (the values then stay those of the refresh before).
 */
data class Conditions(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val temperature: Double? = null,
    val windSpeed: Double? = null,
    val windDirection: Int? = null,
    val gust: Double? = null,
    val pressure: Double? = null,
    val description: String = "",
    val warnings: List<WarningItem> = emptyList(),
    val updatedAt: Long? = null,
    val error: String? = null,
)

/**
 * The current conditions and warnings for the boat's position. MainViewModel refreshes them at
 * most every 10 minutes (refreshConditions) and shows [state]; a warning that was not there
 * before raises the weather alarm when the settings ask for it ([pendingAlarm]).
 */
object ConditionsRepository {
    private val mutableState = MutableStateFlow(Conditions())

    @JvmField
    val state: StateFlow<Conditions> = mutableState.asStateFlow()

    /** The warnings an alarm was already raised for (title and start), so each rings once. */
    private val alarmed = HashSet<String>()

    /**
     * Asks the service at [source] for the conditions at [lat], [lon] in [format] (the service
     * answers JSON) and publishes them. Blocking: call it off the main thread. Returns the new
     * state; on failure the old values stay, with [Conditions.error] set. The last answer is kept
     * in the cache folder as conditions.json.
     */
    @JvmStatic
    fun refresh(context: Context?, source: String?, format: String?, lat: Double, lon: Double): Conditions {
        if (source.isNullOrBlank()) {
            return fail("no conditions service set")
        }
        val fmt = if (format.isNullOrBlank()) "json" else format
        val url = buildString {
            append(source)
            append(if (source.contains('?')) '&' else '?')
            append("lat=").append(String.format(Locale.US, "%.5f", lat))
            append("&lon=").append(String.format(Locale.US, "%.5f", lon))
            append("&format=").append(URLEncoder.encode(fmt, "UTF-8"))
        }
        val body = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 15000
            try {
                if (connection.responseCode != 200) {
                    return fail("HTTP " + connection.responseCode)
                }
                connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            return fail(e.toString())
        }
        val conditions = try {
            parse(body, lat, lon, System.currentTimeMillis())
        } catch (e: Exception) {
            return fail("unreadable answer: $e")
        }
        if (context != null) {
            runCatching { File(context.cacheDir, "conditions.json").writeText(body) }
        }
        mutableState.value = conditions
        return conditions
    }

    private fun fail(reason: String): Conditions {
        val failed = mutableState.value.copy(error = reason)
        mutableState.value = failed
        return failed
    }

    /**
     * Reads the service's answer: {"temperature", "windSpeed", "windDirection", "gust",
     * "pressure", "description", "warnings": [{"title", "message", "start"}]}; a missing value is
     * null, "start" is epoch ms.
     */
    @JvmStatic
    fun parse(json: String, lat: Double, lon: Double, now: Long): Conditions {
        val root = JSONObject(json)
        fun number(name: String): Double? = if (root.has(name) && !root.isNull(name)) root.getDouble(name) else null
        val warnings = ArrayList<WarningItem>()
        val list = root.optJSONArray("warnings")
        if (list != null) {
            for (i in 0 until list.length()) {
                val item = list.getJSONObject(i)
                val start = if (item.has("start") && !item.isNull("start")) item.getLong("start") else null
                warnings.add(WarningItem(item.getString("title"), item.optString("message", ""), start))
            }
        }
        return Conditions(
            latitude = lat,
            longitude = lon,
            temperature = number("temperature"),
            windSpeed = number("windSpeed"),
            windDirection = number("windDirection")?.toInt(),
            gust = number("gust"),
            pressure = number("pressure"),
            description = root.optString("description", ""),
            warnings = warnings,
            updatedAt = now,
        )
    }

    /**
     * Whether the current warnings ring the weather alarm (with the settings' weatherSound): only
     * when weather warnings ([warningsOn], weatherWarnEnabled) and their alarm ([alarmOn],
     * weatherAlarmOn) are both on, and only for a warning no alarm was raised for yet. The
     * warnings it answers true for count as alarmed from then on.
     */
    @JvmStatic
    fun pendingAlarm(warningsOn: Boolean, alarmOn: Boolean): Boolean {
        val warnings = mutableState.value.warnings
        synchronized(alarmed) {
            // a warning that has ended may ring again when it comes back
            alarmed.retainAll(warnings.map { keyOf(it) }.toSet())
            if (!warningsOn || !alarmOn) return false
            val fresh = warnings.filter { keyOf(it) !in alarmed }
            if (fresh.isEmpty()) return false
            fresh.forEach { alarmed.add(keyOf(it)) }
        }
        return true
    }

    private fun keyOf(item: WarningItem) = item.title + "|" + item.timestamp

    /** Forgets the conditions and the alarmed warnings (tests, a new position far away). */
    @JvmStatic
    fun clear() {
        synchronized(alarmed) { alarmed.clear() }
        mutableState.value = Conditions()
    }
}
