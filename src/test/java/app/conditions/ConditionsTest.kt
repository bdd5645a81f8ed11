/*
 * Tests ConditionsRepository against a local ConditionsService that serves answers from a text
 * file and records each request it receives. start clears the repository and saves the service's
 * URL in WeatherServers, and stop shuts the service down and restores the default, so no test
 * reaches a stopped service through saved settings. Each refresh names a URL, a format and a
 * position and returns the new state, which the tests compare with ConditionsRepository.state and
 * with pendingAlarm. The periodic test runs PeriodicCheck on a StandardTestDispatcher, whose
 * virtual clock controls the ten-minute wait while the request itself completes on a real thread.
 */
package app.conditions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.PeriodicCheck
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.ConditionsService

/**
 * Weather conditions and warnings from the conditions service stand-in: the first commit's
 * periodic report (PeriodicCheck) refreshing them, the values and warnings for the position asked,
 * the weather alarm, and the failures that keep the last values.
 */
@RunWith(RobolectricTestRunner::class)
class ConditionsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var service: ConditionsService

    @Before
    fun start() {
        ConditionsRepository.clear()
        service = ConditionsService(File("stubs/weather/conditions.txt"))
        // The second argument stays the radar default, and the service URL takes the conditions
        // slot, which the last test reads back as conditionsUrl.
        WeatherServers.save(context, WeatherServers.DEFAULT_RADAR, service.url())
    }

    @After
    fun stop() {
        service.stop()
        WeatherServers.save(context, WeatherServers.DEFAULT_RADAR, WeatherServers.DEFAULT_CONDITIONS)
    }

    @Test
    fun periodicReportRefreshesTheConditionsEveryTenMinutes() {
        val dispatcher = StandardTestDispatcher()
        val scope = TestScope(dispatcher)
        // PeriodicCheck runs in the test scope, so its delays follow the dispatcher's virtual
        // clock and pass only through the scheduler calls below.
        val job = scope.launch { PeriodicCheck(true, 54.40, 10.30).run() }
        // waits until the n-th refresh is answered and in the state (its request is counted first)
        val answers = ArrayList<Long?>()
        // Polls for up to five real seconds, pumping the dispatcher every 10 ms, until the service
        // has counted n requests and n distinct updatedAt stamps have been seen. A stamp is added
        // only when it differs from the last one, so each refresh adds one entry.
        fun awaitRequests(n: Int) {
            val until = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < until) {
                dispatcher.scheduler.runCurrent()
                val stamp = ConditionsRepository.state.value.updatedAt
                if (stamp != null && answers.lastOrNull() != stamp) answers.add(stamp)
                if (service.requests().size >= n && answers.size >= n) break
                Thread.sleep(10)
            }
            // the report's return from the IO thread comes back through the test dispatcher,
            // after which the check waits in its 10-minute delay
            repeat(100) {
                Thread.sleep(10)
                dispatcher.scheduler.runCurrent()
            }
        }
        awaitRequests(1)
        assertEquals(1, service.requests().size)
        // Kiel: the station there, and the gale warning of the western Baltic
        val kiel = ConditionsRepository.state.value
        assertEquals(6.8, kiel.temperature!!, 1e-9)
        assertEquals(9.5, kiel.windSpeed!!, 1e-9)
        assertEquals(270, kiel.windDirection)
        assertEquals(15.0, kiel.gust!!, 1e-9)
        assertEquals("Windy, rain", kiel.description)
        assertEquals(listOf("Gale warning Baltic Sea west"), kiel.warnings.map { it.title })
        assertEquals("Wind west 7 to 8 Bft, gusts 9 Bft", kiel.warnings[0].message)
        assertTrue(kiel.warnings[0].timestamp!! > System.currentTimeMillis())
        // Nine virtual minutes stay short of the wait, so the count is still 1. One more minute
        // plus 1 ms passes it, and a second request follows.
        dispatcher.scheduler.advanceTimeBy(9 * 60 * 1000L)
        dispatcher.scheduler.runCurrent()
        assertEquals(1, service.requests().size)
        dispatcher.scheduler.advanceTimeBy(60 * 1000L + 1)
        awaitRequests(2)
        assertEquals(2, service.requests().size)
        // The looping check is cancelled first, so the count that stays at 2 belongs to the
        // disabled run alone.
        job.cancel()
        // a disabled check reports nothing
        runBlocking { PeriodicCheck(false, 54.40, 10.30).run() }
        assertEquals(2, service.requests().size)
    }

    @Test
    fun valuesAreThoseOfTheNearestStationAndWarningsThoseOfTheArea() {
        // A direct refresh in json. The returned latitude is the position asked, and updatedAt is
        // set on success.
        val berlin = ConditionsRepository.refresh(context, service.url(), "json", 52.40, 13.10)
        assertEquals(8.9, berlin.temperature!!, 1e-9)
        assertEquals(1011.0, berlin.pressure!!, 1e-9)
        assertTrue(berlin.warnings.isEmpty())
        assertEquals(52.40, berlin.latitude!!, 1e-9)
        assertNotNull(berlin.updatedAt)
        // A successful answer is also written to conditions.json in the cache directory.
        assertTrue(File(context.cacheDir, "conditions.json").readText().contains("Overcast"))
        val lake = ConditionsRepository.refresh(context, service.url(), "json", 47.60, 9.40)
        assertEquals("Fog", lake.description)
        assertEquals(listOf("Fog on Lake Constance"), lake.warnings.map { it.title })
        // refresh returns the same state it publishes.
        assertEquals(lake, ConditionsRepository.state.value)
    }

    @Test
    fun aNewWarningRingsTheAlarmOnceWhenTheSettingsAskForIt() {
        ConditionsRepository.refresh(context, service.url(), "json", 53.55, 9.99)
        assertFalse("no warning in Hamburg", ConditionsRepository.pendingAlarm(true, true))
        ConditionsRepository.refresh(context, service.url(), "json", 54.40, 10.30)
        // The messages show that the first argument is the warnings setting and the second the
        // alarm setting. These calls with one setting off do not use up the alarm, since the next
        // call with both on still returns true.
        assertFalse("alarm off", ConditionsRepository.pendingAlarm(true, false))
        assertFalse("warnings off", ConditionsRepository.pendingAlarm(false, true))
        assertTrue(ConditionsRepository.pendingAlarm(true, true))
        // the same warning again does not ring twice
        ConditionsRepository.refresh(context, service.url(), "json", 54.40, 10.30)
        assertFalse(ConditionsRepository.pendingAlarm(true, true))
        // once it has ended it may ring again when it comes back
        ConditionsRepository.refresh(context, service.url(), "json", 53.55, 9.99)
        assertFalse(ConditionsRepository.pendingAlarm(true, true))
        ConditionsRepository.refresh(context, service.url(), "json", 54.40, 10.30)
        assertTrue(ConditionsRepository.pendingAlarm(true, true))
    }

    @Test
    fun failuresKeepTheLastValues() {
        val good = ConditionsRepository.refresh(context, service.url(), "json", 53.55, 9.99)
        val refused = ConditionsRepository.refresh(context, service.url(), "xml", 53.55, 9.99)
        // The service answers 400 to the xml format. The state carries the status as its error and
        // keeps the previous temperature.
        assertEquals("HTTP 400", refused.error)
        assertEquals(good.temperature, refused.temperature)
        service.stop()
        // With the service stopped, the request fails, yet a state still comes back: an error is
        // set and the last wind speed is kept.
        val down = runBlocking { withContext(Dispatchers.IO) { ConditionsRepository.refresh(context, service.url(), "json", 53.55, 9.99) } }
        assertNotNull(down.error)
        assertEquals(good.windSpeed, down.windSpeed)
        // An empty URL is refused with its own message.
        assertEquals("no conditions service set", ConditionsRepository.refresh(context, "", "json", 1.0, 2.0).error)
        // Reloading the settings shows that the URL saved in start persisted.
        WeatherServers.load(context)
        assertEquals(service.url(), WeatherServers.conditionsUrl)
    }
}
