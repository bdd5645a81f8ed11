package app.ui

import android.content.Context
import android.location.Location
import android.net.Uri
import android.util.Xml
import app.route.CacheStore
import app.settings.Settings
import app.trip.Config
import app.trip.GeoPointData
import app.trip.Trip
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * GPX of recorded trips: a file whose GPX holds no route becomes a trip (UriImportTask), and trips are shared as
 * GPX files through the FileProvider (ShareGpxAction, ShareGpxIntent, SelectedUriLoader).
 */

/**
 * Reads the GPX document behind [uri] and saves its tracks, joined in document order, as one recorded trip in
 * [store] (the trip store, files/trips/<id>.json). The trip is null, and nothing is saved, when the document cannot
 * be read or parsed or holds fewer than two track points. A trip the store already holds (the same id, i.e. start
 * time: a shared trip opened again) is kept as it is, battery readings and all, and returned.
 */
fun TripImport(context: Context, uri: Uri, store: CacheStore): Config? =
    try {
        context.contentResolver.openInputStream(uri)?.use { GpxFormat.read(it, Xml.newPullParser()) }
            ?.let { gpx -> tripOf(gpx, System.currentTimeMillis()) }
            ?.let { trip -> stored(store, trip.id) ?: trip.also { store.saveTrip(it) } }
    } catch (e: Exception) {
        null
    }

/** The trip of the store's file for [id], or null when there is none that parses. */
private fun stored(store: CacheStore, id: Long): Config? =
    store.fileOf(id).takeIf { it.isFile }?.let { runCatching { CacheStore.parseTrip(store, it.readText()) }.getOrNull() }

/**
 * The trip of the document's track points. Its id and start are the first point's time (now when the file has no
 * times); point times count from the start, as the recorder stores them. A point's speed is the file's, else the
 * speed over the leg from the point before. The moving time is that of the legs at or above the default auto-pause
 * speed; the distance is that of all legs. The name is the first track's, else the document's. No battery readings.
 */
internal fun tripOf(gpx: GpxFormat, now: Long): Config? {
    val points = gpx.tracks.flatMap { it.points }
    if (points.size < 2) return null
    val start = points.firstNotNullOfOrNull { it.time } ?: now
    val minSpeed = Settings().autoPauseSpeedMs
    val result = ArrayList<GeoPointData>(points.size)
    var distance = 0.0
    var moving = 0L
    var maxSpeed = 0f
    var lastTime = 0L
    val metres = FloatArray(1)
    for ((i, p) in points.withIndex()) {
        val time = p.time?.let { it - start } ?: lastTime
        var speed = p.speed
        if (i > 0) {
            val q = points[i - 1]
            Location.distanceBetween(q.lat, q.lon, p.lat, p.lon, metres)
            distance += metres[0]
            val dt = time - lastTime
            val legSpeed = if (dt > 0) metres[0] / (dt / 1000f) else 0f
            if (speed.isNaN()) speed = legSpeed
            if (dt > 0 && legSpeed >= minSpeed) moving += dt
        } else if (speed.isNaN()) {
            speed = 0f
        }
        maxSpeed = maxOf(maxSpeed, speed)
        result.add(GeoPointData(p.lat, p.lon, time, speed, -1, 0f, Float.NaN, Float.NaN))
        lastTime = maxOf(lastTime, time)
    }
    val avgSpeed = if (moving > 0) (distance / (moving / 1000.0)).toFloat() else 0f
    val name = gpx.tracks.firstNotNullOfOrNull { it.name } ?: gpx.name
    return Config(start, start, distance, moving, lastTime, avgSpeed, maxSpeed, 0f, 0f, result, name)
}

/** The GPX track of a trip: its points at their times (start + offset) with their speeds, under its label. */
internal fun trackOf(trip: Trip): GpxFormat.Line {
    val line = GpxFormat.Line(trip.label)
    trip.points.forEach { line.points.add(GpxFormat.Point(it.latitude, it.longitude, trip.startTime + it.timestamp, it.speed)) }
    return line
}

/** "trip-20240501-141233.gpx": the start time of the trip (local time). */
internal fun tripFileName(trip: Trip): String =
    "trip-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date(trip.startTime)) + ".gpx"

/** ShareGpxIntent's IO part: the first commit's SelectedUriLoader, a GPX file per selected trip that has a track. */
class GpxUriLoader(private val context: Context, private val trips: List<*>) {
    @Suppress("UNCHECKED_CAST")
    fun run(): List<Uri> = SelectedUriLoader(context, ArrayList(trips), null).r(Unit) as List<Uri>
}

/** Offers the files (in the share folder) through the share sheet: AppActions.shareFiles with their content URIs. */
fun shareFiles(context: Context, files: List<File>, title: String) =
    AppActions.shareFiles(context, files.map { GpxFormat.contentUri(context, it) }, title)
