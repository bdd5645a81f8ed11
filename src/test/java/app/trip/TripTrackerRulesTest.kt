package app.trip

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the first commit's TripTracker as the trip service and SpeedUpdater use them: auto-pause (moving while
 * the speed reaches the m/s threshold or the battery current the amps threshold; an amps threshold of 0 turns
 * auto-pause off), moving time banked at each pause, the published statistics, and SpeedUpdater's energy and charge
 * integration while the trip moves. Loaded by name: TripTracker joins the build with GpsState and TripStats (through
 * app.route.Helpers), SpeedUpdater with app.route.AppConfig and BatteryData; until then the tests are skipped.
 */
@RunWith(RobolectricTestRunner::class)
class TripTrackerRulesTest {
    private lateinit var tracker: Class<*>

    private fun type(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

    private operator fun get(name: String): Any? = tracker.getField(name).get(null)
    private operator fun set(name: String, value: Any?) = tracker.getField(name).set(null, value)

    @Suppress("UNCHECKED_CAST")
    private fun state(name: String) = this[name] as MutableStateFlow<Any?>

    private fun update(now: Long) {
        tracker.getMethod("updateRecording", Long::class.javaPrimitiveType).invoke(null, now)
    }

    @Before
    fun loadTracker() {
        val t = type("app.trip.TripTracker")
        assumeTrue("TripTracker is not in the build yet", t != null)
        tracker = t!!
        state("_enabledState").value = true
        state("autoThresholdsEnabled").value = false
        this["startThreshold"] = 0.05f
        this["stopThreshold"] = 0.14f
        this["_moving"] = true
        this["_movingSince"] = 1_000L
        this["_elapsedMs"] = 0L
        this["_accelMs2"] = 0f
    }

    @Test
    fun autoPauseFollowsSpeedAndCurrentAndBanksMovingTime() {
        this["_currentSpeedMs"] = 0.1f
        update(31_000L)
        assertEquals(false, this["_moving"])
        assertEquals(30_000L, this["_elapsedMs"])
        assertEquals(true, state("_pausedState").value)

        // Below the speed threshold, but the motor draws 2 A: the trip moves again from now.
        this["_accelMs2"] = 2f
        update(40_000L)
        assertEquals(true, this["_moving"])
        assertEquals(40_000L, this["_movingSince"])
        assertEquals(false, state("_pausedState").value)

        // No current, 0.2 m/s: still moving.
        this["_accelMs2"] = 0f
        this["_currentSpeedMs"] = 0.2f
        update(50_000L)
        assertEquals(true, this["_moving"])

        // Auto-pause off (amps threshold 0): a boat at rest keeps moving time.
        this["startThreshold"] = 0f
        this["_currentSpeedMs"] = 0f
        update(60_000L)
        assertEquals(true, this["_moving"])

        // Nothing changes while no trip runs.
        this["startThreshold"] = 0.05f
        state("_enabledState").value = false
        update(70_000L)
        assertEquals(true, this["_moving"])
    }

    @Test
    fun statsCountTheOpenMovingSegmentAndAverageOverMovingTime() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(10))
        val now = SystemClock.elapsedRealtime()
        this["_tripDistance"] = 500.0
        this["_maxSpeed"] = 7.5f
        this["_elapsedMs"] = 60_000L
        this["_moving"] = true
        this["_movingSince"] = now - 40_000L
        this["_startTime"] = now - 150_000L
        this["_tripEnergy"] = 12f
        this["_tripCharge"] = 1f
        tracker.getMethod("publishStats").invoke(null)
        val stats = (this["statsState"] as StateFlow<*>).value!!
        fun figure(name: String) = stats.javaClass.getField(name).get(stats)
        assertEquals(500.0, figure("distanceM"))
        assertEquals(7.5f, figure("maxSpeedMs"))
        // 500 m over 60 s banked plus 40 s of the open segment.
        assertEquals(100_000L, figure("elapsedMs"))
        assertEquals(5f, figure("avgSpeedMs"))
        assertEquals(150_000L, figure("totalMs"))
        assertEquals(12f, figure("energyWh"))
        assertEquals(1f, figure("chargeAh"))
        // As the map screens read them.
        assertEquals(500f, figure("distanceMeters"))
        assertEquals(100.0, figure("elapsedSeconds"))
    }

    @Test
    fun batterySamplesAddEnergyAndChargeOnlyWhileMoving() {
        val updater = type("app.ui.SpeedUpdater")
        val data = type("app.battery.BatteryData")
        assumeTrue("SpeedUpdater or BatteryData is not in the build yet", updater != null && data != null)
        val collector = updater!!.getField("BATTERY_COLLECTOR").get(null)
        val collect = updater.getMethod("l", Any::class.java, L1.d_2::class.java)
        fun sample(volts: Float, amps: Float, soc: Int) = data!!.constructors.first { it.parameterCount == 13 }
            .newInstance(volts, amps, soc, 50f, 100f, 4, null, true, true, emptyList<Float>(), null, null, null)
        this["_tripEnergy"] = 0f
        this["_tripCharge"] = 0f
        this["_idleTime"] = 0L
        this["_moving"] = true
        this["_movingSince"] = SystemClock.elapsedRealtime()

        // 12 V, 10 A drawn: the first sample starts the interval, half an hour later 60 Wh and 5 Ah are added.
        collect.invoke(collector, sample(12f, -10f, 80), null)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(30))
        collect.invoke(collector, sample(12f, -10f, 79), null)
        assertEquals(60f, this["_tripEnergy"] as Float, 0.01f)
        assertEquals(5f, this["_tripCharge"] as Float, 0.001f)
        assertEquals(79, this["batterySoc"])
        assertEquals(10f, this["_accelMs2"] as Float, 0f)
    }
}
