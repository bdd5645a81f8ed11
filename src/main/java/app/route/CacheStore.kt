package app.route

import android.content.Context
import app.trip.Config
import app.trip.GeoPointData
import app.trip.Trip
import app.trip.TripFilesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The trip store (also called DataProvider, the view model's gpsProvider): one JSON file "<id>.json" per trip in
 * [directory]. Java callers (TripFileReader, TripFilesLoader, TripFileDeleter) read [directory] and [parseTrip].
 */
open class CacheStore(@JvmField val directory: File) {

    fun fileOf(id: Long): File = File(directory, "$id.json")

    /** Writes the trip to its file, replacing an older one: a temporary file first, then a rename. */
    fun saveTrip(trip: Trip) {
        directory.mkdirs()
        val tmp = File(directory, "${trip.id}.json.tmp")
        tmp.writeText(toJson(trip).toString())
        if (!tmp.renameTo(fileOf(trip.id))) {
            fileOf(trip.id).writeText(tmp.readText())
            tmp.delete()
        }
    }

    /** The trip summary the service publishes when a trip stops. */
    fun save(result: Any?) = saveTrip(result as Trip)

    /** A merged trip. */
    fun saveTrack(trip: Trip) = saveTrip(trip)

    fun deleteTrackFiles(id: Long) {
        fileOf(id).delete()
    }

    /**
     * Every trip file that parses, newest first (a file that does not parse is skipped): the first commit's
     * TripFilesLoader, run on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAll(): List<Config> =
        withContext(Dispatchers.IO, TripFilesLoader(this, null) as suspend CoroutineScope.() -> List<Config>)

    /** The same as [loadAll]. */
    suspend fun fetch(): List<Config> = loadAll()

    /** The same as [loadAll] (LoadTileCoroutine fills the view model's gpsEntries with it). */
    suspend fun load(): List<Config> = loadAll()

    companion object {
        /** Parses one trip file's text; throws on text that is not a trip. */
        @JvmStatic
        fun parseTrip(store: CacheStore, text: String): Config {
            val o = JSONObject(text)
            val array = o.getJSONArray("points")
            val points = ArrayList<GeoPointData>(array.length())
            for (i in 0 until array.length()) {
                val p = array.getJSONObject(i)
                points.add(
                    GeoPointData(
                        p.getDouble("lat"), p.getDouble("lon"), p.getLong("t"),
                        p.optDouble("speed", 0.0).toFloat(), p.optInt("soc", -1), p.optDouble("ah", 0.0).toFloat(),
                        p.optDouble("current", Double.NaN).toFloat(), p.optDouble("power", Double.NaN).toFloat(),
                    ),
                )
            }
            return Config(
                o.getLong("id"), o.getLong("startTime"), o.getDouble("distanceM"), o.getLong("movingMs"),
                o.getLong("totalMs"), o.getDouble("avgSpeed").toFloat(), o.getDouble("maxSpeed").toFloat(),
                o.optDouble("energyWh", 0.0).toFloat(), o.optDouble("chargeAh", 0.0).toFloat(), points,
                if (o.isNull("label")) null else o.getString("label"),
            )
        }

        /** The file form of a trip. NaN readings (no battery) are left out, as JSON has no NaN. */
        @JvmStatic
        fun toJson(trip: Trip): JSONObject {
            val array = JSONArray()
            for (p in trip.points) {
                val o = JSONObject()
                    .put("lat", p.latitude).put("lon", p.longitude).put("t", p.timestamp)
                    .put("speed", p.speed.toDouble()).put("soc", p.percent).put("ah", p.ampHours.toDouble())
                if (!p.current.isNaN()) o.put("current", p.current.toDouble())
                if (!p.power.isNaN()) o.put("power", p.power.toDouble())
                array.put(o)
            }
            return JSONObject()
                .put("id", trip.id).put("startTime", trip.startTime).put("distanceM", trip.distanceMeters)
                .put("movingMs", trip.movingMs).put("totalMs", trip.totalMs)
                .put("avgSpeed", trip.avgSpeed.toDouble()).put("maxSpeed", trip.maxSpeed.toDouble())
                .put("energyWh", trip.energyWh.toDouble()).put("chargeAh", trip.capacityAh.toDouble())
                .put("label", trip.label ?: JSONObject.NULL)
                .put("points", array)
        }
    }
}

/**
 * The app's two file stores under the view model's name: kind 1 the recorded trips (files/trips), kind 0 the saved
 * routes (files/routes; their own functions come with the route store).
 */
open class DataProvider(context: Context, kind: Int) :
    CacheStore(File(context.filesDir, if (kind == 1) "trips" else "routes"))
