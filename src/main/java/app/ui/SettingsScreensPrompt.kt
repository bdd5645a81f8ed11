@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/* SettingsScreens, issue 17: the location prompt (MapPresenterKt.PermissionPrompt) and the GPS page's rows. */

/**
 * Shown instead of the dashboard while the app may not read the location: why it needs it, a button that asks for
 * it ([onRequest]: the permission launcher) and the drawer's menu button ([onMenu]). [coarseOnly]: only the
 * approximate location is granted, so the text asks for the precise one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionPrompt(coarseOnly: Boolean, onMenu: () -> Unit, onRequest: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("BoatSpeedy") },
                navigationIcon = { MenuButton(onMenu) },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Location access", style = MaterialTheme.typography.headlineSmall)
            Text(
                if (coarseOnly) "Only the approximate location is allowed. The speed needs the precise location."
                else "The speed, the trip and the map need the location of this device.",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            Button(onClick = onRequest) { Text("Allow location") }
        }
    }
}

/** A label and its value (SwitchComposable's GPS rows): AppActionsPanels' InfoRow. */
@Composable
fun InfoRow(label: String, value: String) {
    InfoRow(label, value, false, false)
}

