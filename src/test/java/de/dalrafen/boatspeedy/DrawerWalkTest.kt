package de.dalrafen.boatspeedy

import android.app.LocaleManager
import android.os.LocaleList
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity starts on the location prompt; each drawer entry opens its page (the drawer pages' menu icon
 * opens the drawer again, the map pages' back arrow returns to the start); choosing Deutsch on the about page makes
 * German the app's locale, in which the app then shows its texts.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerWalkTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun click(label: String) {
        rule.onAllNodes(hasText(label) or hasContentDescription(label), useUnmergedTree = true).onFirst().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    private fun shows(text: String) =
        rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun everyDrawerEntryOpensItsPageAndGermanSwitchesTheLocale() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val locales = controller.get().getSystemService(LocaleManager::class.java)!!
        locales.applicationLocales = LocaleList.forLanguageTags("en")
        try {
            rule.waitForIdle()
            assertTrue(shows("Location access needed"))
            val pages = listOf(
                "Trips" to "Trips and routes", "Battery" to "Batteries", "Anchor" to "Anchor watch",
                "Settings" to "Dashboard", "About" to "Report a bug", "Live map" to "N", "Weather" to "Lightning",
                "Speed" to "Location access needed",
            )
            for ((entry, text) in pages) {
                click("Menu")
                click(entry)
                assertTrue("$entry shows \"$text\"", shows(text))
                if (entry == "Live map" || entry == "Weather") {
                    click("Back")
                    assertTrue(shows("Location access needed"))
                }
            }
            click("Menu")
            click("About")
            rule.onNode(hasText("Deutsch"), useUnmergedTree = true).performScrollTo().performClick()
            rule.waitForIdle()
            assertEquals("de", locales.applicationLocales[0].language)
            // the system then brings the activity back in the app's locale: the drawer is in German
            RuntimeEnvironment.setQualifiers("+de")
            controller.recreate()
            click("Menü")
            assertTrue(shows("Einstellungen"))
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
