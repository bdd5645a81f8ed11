package app.ui

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.tan
import org.osmdroid.util.BoundingBox

/**
 * A map window in Web Mercator (EPSG:3857) metres, the coordinates the radar and lightning
 * images are requested in: x grows east, y grows north.
 */
data class BoundingWindow(val minX: Double, val minY: Double, val maxX: Double, val maxY: Double) {

    /** The same window in degrees (north, east, south, west), as osmdroid draws it. */
    fun toBoundingBox(): BoundingBox =
        BoundingBox(latitudeOf(maxY), longitudeOf(maxX), latitudeOf(minY), longitudeOf(minX))

    companion object {
        /** The sphere radius of EPSG:3857; x = R * longitude in radians. */
        const val RADIUS = 6378137.0

        /** Half the world's width in metres (x of longitude 180°). */
        const val EXTENT = PI * RADIUS

        @JvmStatic
        fun xOf(longitude: Double): Double = Math.toRadians(longitude) * RADIUS

        /** Latitudes are held inside ±85.0511° (the square world of Web Mercator). */
        @JvmStatic
        fun yOf(latitude: Double): Double {
            val lat = Math.toRadians(latitude.coerceIn(-85.05112878, 85.05112878))
            return ln(tan(PI / 4 + lat / 2)) * RADIUS
        }

        @JvmStatic
        fun longitudeOf(x: Double): Double = Math.toDegrees(x / RADIUS)

        @JvmStatic
        fun latitudeOf(y: Double): Double = Math.toDegrees(2 * atan(exp(y / RADIUS)) - PI / 2)
    }
}

/** The window of an osmdroid box (west/south to east/north). */
fun BoundingBox.toBoundingWindow(): BoundingWindow = BoundingWindow(
    BoundingWindow.xOf(lonWest), BoundingWindow.yOf(latSouth),
    BoundingWindow.xOf(lonEast), BoundingWindow.yOf(latNorth)
)

/**
 * The window grown by [factor] about its centre: 1.8 makes each side 1.8 times as long, so a
 * little panning stays inside the image that was fetched for it.
 */
fun expandWindow(window: BoundingWindow, factor: Double): BoundingWindow {
    val cx = (window.minX + window.maxX) / 2
    val cy = (window.minY + window.maxY) / 2
    val halfW = (window.maxX - window.minX) / 2 * factor
    val halfH = (window.maxY - window.minY) / 2 * factor
    return BoundingWindow(cx - halfW, cy - halfH, cx + halfW, cy + halfH)
}
