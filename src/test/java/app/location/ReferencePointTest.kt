package app.location

import app.route.GpsSample
import app.ui.LocationUpdateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each fix is applied to the shared GpsSample by the first commit's LocationUpdateCoroutine: the first fix
 * becomes the reference point, later ones only move the offsets until they are more than 50 m away, which makes them
 * the new reference with its speed; a fix without a position changes nothing.
 */
class ReferencePointTest {
    private val sample = GpsSample()

    private fun apply(lat: Double?, lon: Double?, speed: Float?, accuracy: Float?) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Default, LocationUpdateCoroutine(lat, lon, sample, speed, accuracy, null) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun referencePointMovesOnlyBeyond50Metres() {
        apply(52.0, 13.0, 2f, 5f)
        assertEquals(52.0, sample.latitude!!, 0.0)
        assertEquals(2f, sample.confidence, 0f)

        // 0.0004° north is 44.5 m: the reference stays, the offset follows.
        apply(52.0004, 13.0, 3f, null)
        assertEquals(52.0, sample.latitude!!, 0.0)
        assertEquals(0.0004, sample.deltaLat, 1e-12)
        assertEquals(3f, sample.speed, 0f)
        assertEquals(0f, sample.accuracy, 0f)
        assertEquals(2f, sample.confidence, 0f)

        // 0.0005° is 55.7 m: this fix becomes the reference, with its speed.
        apply(52.0005, 13.0, 4f, 3f)
        assertEquals(52.0005, sample.latitude!!, 0.0)
        assertEquals(0.0, sample.deltaLat, 0.0)
        assertEquals(4f, sample.confidence, 0f)

        apply(null, 13.0, 9f, 1f)
        assertEquals(4f, sample.speed, 0f)
    }
}
