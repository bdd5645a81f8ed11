@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locale.Language

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the about page (Screen.ABOUT): the first commit's texts
 * (TextComposables), link rows (ActionIconsComposable) and developer-mode taps (RetryToastJob).
 */

/**
 * The about page: the app, its description and its version (the manifest's versionName; seven taps on it turn
 * developer mode on through [onDevMode], IndexedAction 11 setDevMode, with the first commit's RetryToastJob and its
 * toast), the support links (bug report, idea, rating, source, donation: ActionIconsComposable's rows, each a VIEW
 * intent) and the language ([onLanguage]); [onMenu] opens the drawer.
 */
@Composable
fun AboutScreen(
    language: Language,
    onLanguage: (Any?) -> Unit,
    onMenu: () -> Unit,
    devMode: Boolean,
    devUpdates: Boolean,
    onDevMode: (Any?) -> Unit,
) {
    val context = LocalContext.current
    val version = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty() }
    val message = stringResource(R.string.developer_mode_on)
    val taps = remember { G.SnapshotIntState(0) }
    val job = rememberUpdatedState(RetryToastJob(devMode, asSetter(onDevMode), context, message, taps, null))
    SettingsPage({ TextComposables.titleText.k(G.p_2.wrap(currentComposer), 0) }, onMenu, true) {
        val composer = G.p_2.wrap(currentComposer) as G.p_2
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        TextComposables.subtitleText.k(composer, 0)
        Text(
            stringResource(if (devUpdates) R.string.about_version_test else R.string.about_version, version),
            Modifier.pointerInput(Unit) { detectTapGestures(onPress = { job.value.r(Unit) }) }.padding(vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The first commit's link rows: bug report and idea (kind 0), rating, source code and donation (kind 1).
        remember(context) { ActionIconsComposable(context, 0) }.k(composer, 0)
        remember(context) { ActionIconsComposable(context, 1) }.k(composer, 0)
        AppActions.entriesRow(language, asSetter(onLanguage), composer, 0)
    }
}
