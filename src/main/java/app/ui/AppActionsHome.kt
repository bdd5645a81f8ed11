package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.Settings
import location.GpsState

/*
 * The GPS card (AppActions.gpsPanel) and the dashboard's tile order and show-settings; the dashboard
 * itself is the first commit's DashboardContent (SettingsScreens.HomeScreen).
 */

/** The GPS card's content: the first commit's GPS rows (SwitchComposable 7). */
@Composable
fun GpsDetails(gps: GpsState) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        SwitchComposable(7, gps).k(G.p_2.wrap(currentComposer), 0)
    }
}

/** The tiles in the stored order: the keys of [stored] (comma-separated) first, then the others in declaration order. */
fun tileOrder(stored: String): List<ActionTarget> {
    val named = stored.split(',').map { it.trim() }.mapNotNull { key -> ActionTarget.entries.firstOrNull { it.key == key } }.distinct()
    return named + ActionTarget.entries.filter { it !in named }
}

/** Whether the settings show [tile] (its show-setting). */
fun isTileShown(settings: Settings, tile: ActionTarget): Boolean = when (tile) {
    ActionTarget.SATELLITES -> settings.showSatDetails
    ActionTarget.BATTERY -> settings.showBatteryTile
    ActionTarget.RANGE -> settings.showRangeTile
    ActionTarget.MAP -> settings.showMapTile
    ActionTarget.TRIP -> settings.showTripTile
}
