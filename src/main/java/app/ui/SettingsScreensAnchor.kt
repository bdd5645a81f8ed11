@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.anchor.BatteryState
import app.history.DataSnapshot
import location.GpsState
import java.util.Locale

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the anchor page (Screen.ANCHOR, issue 20, J25-J27).
 */

/**
 * The anchor page: the radius (5-1000 m, [onRadius] stores it), the present fix, and the watch that
 * app.anchor.AnchorControl keeps in BatteryState: [onSet] sets the anchor at the next fix and starts the watch,
 * [onStop] ends it, [onSilence] silences a ringing alarm. [snapshot] (the history data) has no members yet.
 */
@Composable
fun HistoryScreen(
    @Suppress("UNUSED_PARAMETER") snapshot: DataSnapshot?,
    gps: GpsState?,
    radiusM: Int,
    onRadius: (Int) -> Unit,
    onSet: () -> Unit,
    onStop: () -> Unit,
    onSilence: () -> Unit,
    onBack: () -> Unit,
) {
    val watch by BatteryState.state.collectAsState()
    SettingsPage("Anchor alarm", onBack, menu = true) {
        RangeInput("Radius", radiusM, 5, 1000, 5, "m", onRadius)
        val fix = gps != null && gps.hasFix && gps.latitude != null && gps.longitude != null
        InfoRow("Position", if (fix) String.format(Locale.getDefault(), "%.5f, %.5f", gps!!.latitude, gps.longitude) else "No fix", false, !fix)
        gps?.accuracyM?.let { InfoRow("Accuracy", String.format(Locale.getDefault(), "%.0f m", it), false, false) }
        RowDivider()
        if (watch.active) {
            val lat = watch.anchorLat
            val lon = watch.anchorLon
            InfoRow("Anchor", if (lat != null && lon != null) String.format(Locale.getDefault(), "%.5f, %.5f", lat, lon) else "Waiting for a fix", false, false)
            InfoRow("Alarm radius", "${watch.radiusM} m", false, false)
            InfoRow("Distance", String.format(Locale.getDefault(), "%.0f m", watch.distanceM), true, watch.distanceM > watch.radiusM)
            if (watch.alarmOn) {
                Text("The boat has left the circle!", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.titleMedium)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(dp8)) {
                OutlinedButton(onClick = onSilence, enabled = watch.alarmOn, modifier = Modifier.weight(1f)) { Text("Silence") }
                Button(onClick = onStop, modifier = Modifier.weight(1f)) { Text("Stop watch") }
            }
        } else {
            SettingHint("The anchor is set at the boat's position when the watch starts; the alarm sounds when the boat leaves the circle.")
            Button(onClick = onSet, modifier = Modifier.fillMaxWidth()) { Text("Set anchor here") }
        }
    }
}

private val dp8 = androidx.compose.ui.unit.Dp(8f)
