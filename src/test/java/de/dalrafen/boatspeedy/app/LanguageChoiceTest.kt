package de.dalrafen.boatspeedy.app

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import app.devices.actions.Scanner
import app.ui.MenuSelectionCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The language menu's entries (MenuSelectionCallback kinds 0 and 1) hand their Language to the page's setter
 * (Scanner), which makes it the per-app locale; the pages read it back from LocaleManager.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val locales get() = context.getSystemService(LocaleManager::class.java)!!

    @Test
    fun choosingGermanThenEnglishSwitchesTheAppLocale() {
        locales.applicationLocales = LocaleList.forLanguageTags("en")
        MenuSelectionCallback(0, Scanner(context, 1)).c()
        assertEquals("de", locales.applicationLocales[0].language)
        MenuSelectionCallback(1, Scanner(context, 2)).c()
        assertEquals("en", locales.applicationLocales[0].language)
        assertEquals(1, locales.applicationLocales.size())
    }
}
