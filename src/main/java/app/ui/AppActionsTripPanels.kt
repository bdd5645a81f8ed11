/*
 * Builds the dashboard's trip card in one composable: a title that depends on [recording], stat
 * rows only when [stats] is present, an optional hint, and a button row that switches between
 * pause-and-stop and start. Distances and times are converted from metres and milliseconds before
 * they reach InfoRow. Speeds go through ScreenComposables.formatSpeed with the settings' unit and
 * decimals, and the unit symbol is added after a space.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.Settings
import app.trip.TripStats
import location.GpsState
import java.util.Locale

/*
 * The dashboard's trip tile (AppActions.TripPanel).
 */

/**
 * The trip tile: distance, moving time, average and top speed (and, with a battery, energy and charge used).
 * While [recording]: auto-pause on/off for this trip ([onTogglePause], usable when [pauseEnabled]) and stop
 * ([onStop]); else start ([onStart]). [showHint]: a line saying that the trip pauses by itself (auto-pause).
 */
@Composable
fun TripPanel(
    recording: Boolean,
    stats: TripStats?,
    settings: Settings,
    hasBattery: Boolean,
    showHint: Boolean,
    pauseEnabled: Boolean,
    onTogglePause: () -> Unit,
    onStop: () -> Unit,
    onStart: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(stringResource(if (recording) R.string.trip_title else R.string.trip_none), style = MaterialTheme.typography.titleMedium)
            // With null stats the card shows only the title, the optional hint and the buttons.
            if (stats != null) {
                // Metres become kilometres with two decimals, so 12340 m shows as "12.34 km"; the
                // default locale picks the decimal separator, which can be a comma.
                InfoRow(stringResource(R.string.stat_distance), String.format(Locale.getDefault(), "%.2f km", stats.distanceM / 1000.0), true, false)
                // Milliseconds become fractional hours, so 5,400,000 ms hands 1.5 to formatHours.
                InfoRow(stringResource(R.string.stat_time), formatHours(stats.elapsedMs / 3_600_000.0), false, false)
                InfoRow(stringResource(R.string.stat_avg_speed), ScreenComposables.formatSpeed(stats.avgSpeedMs, settings.unit, settings.decimals) + " " + settings.unit.symbol, false, false)
                InfoRow(stringResource(R.string.stat_max_speed), ScreenComposables.formatSpeed(stats.maxSpeedMs, settings.unit, settings.decimals) + " " + settings.unit.symbol, false, false)
                if (hasBattery) {
                    // %.0f rounds the energy to whole watt-hours.
                    InfoRow(stringResource(R.string.stat_energy), String.format(Locale.getDefault(), "%.0f Wh", stats.energyWh), false, false)
                    InfoRow(stringResource(R.string.stat_charge), formatValue(stats.chargeAh, "Ah"), false, false)
                }
            }
            if (showHint) SettingHint(stringResource(R.string.auto_pause_hint))
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (recording) {
                    // Only the auto-pause toggle depends on [pauseEnabled]; the stop button is
                    // always enabled.
                    OutlinedButton(onClick = onTogglePause, enabled = pauseEnabled) { Text(stringResource(R.string.auto_pause_toggle)) }
                    // The stop button reuses the anchor notification's stop label.
                    Button(onClick = onStop) { Text(stringResource(R.string.anchor_notification_stop)) }
                } else {
                    Button(onClick = onStart) { Text(stringResource(R.string.start_trip)) }
                }
            }
        }
    }
}
