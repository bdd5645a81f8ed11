package app.ui

import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.route.AppConfig
import app.settings.CacheRefresher
import de.dalrafen.boatspeedy.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapdata.MapDataServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/**
 * The map-server row from MainActivity: the drawer's settings, "Navigation and map", "Offline map data" (SETTINGS_MAPDATA); the address of
 * the map-data stand-in entered and tested shows the tile count and dates of its index (map_loaded) and becomes the
 * map-server setting, which the app start's settings job hands to AppConfig.mapDataUrl; a wrong address shows
 * map_error and stores nothing; Reset stores the default.
 */
@RunWith(RobolectricTestRunner::class)
class MapDataPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private lateinit var server: MapDataServer

    @Before
    fun start() {
        forgetViewModelFactory()
        val folder = Files.createTempDirectory("mapdata-server").toFile()
        MapDataServer.writeTiles(folder, MapDataJobsTest.elements(), MapDataJobsTest.DATE)
        server = MapDataServer(folder).start()
    }

    @After
    fun stop() = server.stop()

    private fun click(label: String, scroll: Boolean = false) {
        val node = rule.onAllNodes(hasText(label) or hasContentDescription(label), useUnmergedTree = true).onFirst()
        if (scroll) node.performScrollTo()
        node.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("not reached: $what")
    }

    private fun shows(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun testingTheStandInsAddressShowsItsTilesAndStoresItAWrongOneShowsTheError() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = controller.get().application
        try {
            rule.waitForIdle()
            click("Menu")
            click("Settings")
            click("Navigation and map", true)
            click("Offline map data", true)
            val field = rule.onNode(hasSetTextAction(), useUnmergedTree = true)

            field.performTextReplacement(" " + server.mapDataUrl().removeSuffix("/"))
            click("Test", true)
            val loaded = app.getString(R.string.map_loaded, 9, listOf("2026-12-01"))
            waitFor(loaded) { shows(loaded) }
            // Stored as normalised; the settings job hands it on.
            waitFor("stored") { runBlocking { CacheRefresher(app).first().mapServer } == server.mapDataUrl() }
            waitFor("handed on") { AppConfig.mapDataUrl == server.mapDataUrl() }

            field.performTextReplacement(server.mapDataUrl() + "nothing/")
            click("Test", true)
            waitFor("map_error") { shows(app.getString(R.string.map_error)) }
            assertEquals(server.mapDataUrl(), runBlocking { CacheRefresher(app).first().mapServer })

            // Reset: the default address, stored as "", which the settings job turns back into the default.
            click("Reset", true)
            waitFor("reset") { runBlocking { CacheRefresher(app).first().mapServer } == "" }
            waitFor("default handed on") { AppConfig.mapDataUrl == "https://boatspeedy.example/mapdata/" }
            assertEquals(true, shows("https://boatspeedy.example/mapdata/"))
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
