@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.locale.Language

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the about page (issue 20), apart from the other pages
 * because its link rows are the first commit's ActionIconsComposable (SupportActions' links as VIEW intents).
 */

/**
 * The about page (Screen.ABOUT): the app and its version, the support links (bug report, idea, rating, source,
 * donation: ActionIconsComposable's rows, each a VIEW intent), the language, and the developer mode switch (the
 * caller hands the stored devMode and its setter, IndexedAction 11 setDevMode).
 */
@Composable
fun AboutScreen(
    language: Language,
    onLanguage: (Language) -> Unit,
    onMenu: () -> Unit,
    devMode: Boolean,
    devUpdates: Boolean,
    onDevMode: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val version = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "?"
    }
    SettingsPage("About", onMenu, menu = true) {
        Text("BoatSpeedy", style = MaterialTheme.typography.headlineSmall)
        Text("Version $version" + if (devUpdates) " (test updates)" else "", style = MaterialTheme.typography.bodyMedium)
        SectionHeader("Support")
        // The first commit's link rows: bug report and idea (kind 0), rating, source code and donation (kind 1).
        val composer = G.p_2.wrap(currentComposer) as G.p_2
        remember(context) { ActionIconsComposable(context, 0) }.k(composer, 0)
        remember(context) { ActionIconsComposable(context, 1) }.k(composer, 0)
        SectionHeader("Language")
        settingsSegment("Language", Language.entries, language, ::languageLabel, onLanguage)
        SwitchSettingRow("Developer mode", devMode, onDevMode)
    }
}
