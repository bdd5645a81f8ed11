package app.ui

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.trip.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The GPX export of one trip (ShareGpxAction): its track points with time and speed, written to
 * cacheDir/exports/trip-<start>.gpx (the FileProvider's exports path) and offered as a content URI. Null when the
 * trip has no track point.
 */
fun createGpxUri(context: Context, trip: Config): Uri? {
    if (trip.points.isEmpty()) return null
    val dir = File(context.cacheDir, "exports")
    dir.mkdirs()
    val file = File(dir, "trip-" + stamp("yyyyMMdd-HHmm", trip.startTime, TimeZone.getDefault()) + ".gpx")
    file.writeText(gpxOf(trip))
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}

/** The trip as a GPX 1.1 document: one track, one segment, a trkpt per point (UTC times: the start plus the point's time since the start; speed in m/s). */
fun gpxOf(trip: Config): String {
    val utc = TimeZone.getTimeZone("UTC")
    val name = escapeXml(trip.label ?: ("Trip " + stamp("yyyy-MM-dd HH:mm", trip.startTime, TimeZone.getDefault())))
    val out = StringBuilder()
    out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
    out.append("<gpx version=\"1.1\" creator=\"BoatSpeedy\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n")
    out.append("  <metadata><name>").append(name).append("</name><time>")
        .append(stamp("yyyy-MM-dd'T'HH:mm:ss'Z'", trip.startTime, utc)).append("</time></metadata>\n")
    out.append("  <trk><name>").append(name).append("</name><trkseg>\n")
    for (point in trip.points) {
        out.append("    <trkpt lat=\"").append(point.latitude).append("\" lon=\"").append(point.longitude).append("\">")
        out.append("<time>").append(stamp("yyyy-MM-dd'T'HH:mm:ss'Z'", trip.startTime + point.timestamp, utc)).append("</time>")
        out.append("<extensions><speed>").append(point.speed).append("</speed></extensions>")
        out.append("</trkpt>\n")
    }
    out.append("  </trkseg></trk>\n</gpx>\n")
    return out.toString()
}

private fun stamp(pattern: String, millis: Long, zone: TimeZone): String =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone }.format(Date(millis))

private fun escapeXml(text: String): String =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
