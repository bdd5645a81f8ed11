@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import de.dalrafen.boatspeedy.R

/* SettingsScreens: the location prompt (MapPresenterKt.PermissionPrompt) and the GPS page's rows. */

/**
 * Shown instead of the dashboard while the app may not read the location: the first commit's prompt
 * (BatterySummaryContent kind 1: why it needs it, a button that asks for it, [onRequest]: the permission launcher)
 * under a bar with the drawer's menu button ([onMenu]). [coarseOnly]: only the approximate location is granted, so
 * it asks for the precise one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionPrompt(coarseOnly: Boolean, onMenu: () -> Unit, onRequest: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                navigationIcon = { MenuButton(onMenu) },
            )
        },
    ) { padding ->
        BatterySummaryContent(coarseOnly, asAction(onRequest)).j(r.K_2.of(padding), G.p_2.wrap(currentComposer), 0)
    }
}

/** A label and its value (SwitchComposable's GPS rows): AppActionsPanels' InfoRow. */
@Composable
fun InfoRow(label: String, value: String) {
    InfoRow(label, value, false, false)
}

