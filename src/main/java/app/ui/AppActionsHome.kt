package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryData
import app.battery.ChargeState
import app.battery.RangeEstimate
import app.settings.Settings
import app.trip.TripStats
import location.GpsState

/*
 * The speed dashboard's body (AppActions.MainScreen = SettingsScreens.HomeScreen, issue 17, J04/J05) and the GPS
 * card (AppActions.gpsPanel). The tiles are the first commit's content lambda ScreenContent, one per ActionTarget.
 */

/**
 * The dashboard: the menu and live-map buttons, the speed text (the view model's, in the settings' unit and
 * decimals) with the unit below, the weather warnings, then the tiles in the stored order (Settings.dashboardOrder,
 * the tiles' keys joined by commas; tiles it does not name follow in their declaration order), each drawn by
 * ScreenContent. The edit button switches to editing: every tile gets up/down buttons (a move stores the new order
 * through [onSetOrder]) and a hide/show button ([onHideTile]/[onShowTile], which store its show-setting); hidden
 * tiles are listed below a divider only while editing.
 */
@Composable
fun MainScreen(
    speedText: String,
    gps: GpsState,
    settings: Settings,
    tripRunning: Boolean,
    tripStats: TripStats?,
    tripPaused: Boolean,
    autoPaused: Boolean,
    battery: BatteryData?,
    range: RangeEstimate?,
    charge: ChargeState,
    warnings: List<*>,
    batteryOptions: List<*>,
    dashboardBattery: String,
    track: List<*>,
    onSelectBattery: (String) -> Unit,
    onSetPaused: (Boolean) -> Unit,
    onStartTrip: () -> Unit,
    onStopTrip: () -> Unit,
    onMenu: () -> Unit,
    onOpenMap: () -> Unit,
    onHideTile: (ActionTarget) -> Unit,
    onShowTile: (ActionTarget) -> Unit,
    onSetOrder: (String) -> Unit,
    onSetMapTileSize: (Int) -> Unit,
) {
    var editing by remember { mutableStateOf(false) }
    val zoomOffset = remember { mutableStateOf<Any>(0f) }
    val highlighted = remember { mutableStateOf<Any>(false) }
    val order = tileOrder(settings.dashboardOrder)
    val shown = order.filter { isTileShown(settings, it) }
    val hidden = if (editing) order.filter { !isTileShown(settings, it) } else emptyList()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            MenuButton(onMenu)
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { editing = !editing }) { Icon(Icons.Filled.Edit, contentDescription = "Edit tiles") }
            IconButton(onClick = onOpenMap) { Icon(Icons.Filled.Place, contentDescription = "Live map") }
        }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                speedText,
                modifier = Modifier.testTag("speed"),
                style = MaterialTheme.typography.displayLarge,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary,
            )
            Text(
                settings.unit.symbol,
                fontSize = 28.sp,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
            )
        }
        Spacer(Modifier.height(16.dp))
        for (warning in warnings) {
            Text(
                warning.toString(),
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        val entries: List<ActionTarget?> = shown + (if (hidden.isEmpty()) emptyList() else listOf(null) + hidden)
        for (entry in entries) {
            if (entry == null) {
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                Text("Hidden tiles", style = MaterialTheme.typography.labelMedium)
                continue
            }
            key(entry) {
                val isHidden = entry in hidden
                if (editing) {
                    Row(Modifier.fillMaxWidth().testTag("edit_" + entry.key), verticalAlignment = Alignment.CenterVertically) {
                        Text(tileTitle(entry), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                        if (!isHidden) {
                            val index = shown.indexOf(entry)
                            IconButton(onClick = { onSetOrder(moved(order, entry, -1)) }, enabled = index > 0) {
                                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "Move up")
                            }
                            IconButton(onClick = { onSetOrder(moved(order, entry, 1)) }, enabled = index < shown.size - 1) {
                                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "Move down")
                            }
                            TextButton(onClick = { onHideTile(entry) }) { Text("Hide") }
                        } else {
                            TextButton(onClick = { onShowTile(entry) }) { Text("Show") }
                        }
                    }
                }
                if (!isHidden) {
                    Column(Modifier.fillMaxWidth().testTag("tile_" + entry.key)) {
                        val tile = ScreenContent(
                            entry, charge, range, track, gps, settings, u0(onOpenMap), tripRunning, tripStats, battery,
                            autoPaused, tripPaused, u1(onSetPaused), u0(onStopTrip), u0(onStartTrip), batteryOptions,
                            dashboardBattery, u1(onSelectBattery), G.S0_2.of(zoomOffset), G.b0_2.of(highlighted),
                        )
                        tile.k(G.p_2.wrap(currentComposer), 0)
                    }
                }
                Spacer(Modifier.height(12.dp))
            }
        }
        if (editing) {
            TextButton(onClick = { editing = false }, modifier = Modifier.align(Alignment.CenterHorizontally)) { Text("Done") }
        }
        Spacer(Modifier.height(16.dp))
    }
}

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

/** The order with [tile] moved [step] places among the tiles, as the stored string. */
fun moved(order: List<ActionTarget>, tile: ActionTarget, step: Int): String {
    val list = order.toMutableList()
    val from = list.indexOf(tile)
    val to = (from + step).coerceIn(0, list.size - 1)
    list.removeAt(from)
    list.add(to, tile)
    return list.joinToString(",") { it.key }
}

/** Whether the settings show [tile] (its show-setting). */
fun isTileShown(settings: Settings, tile: ActionTarget): Boolean = when (tile) {
    ActionTarget.SATELLITES -> settings.showSatDetails
    ActionTarget.BATTERY -> settings.showBatteryTile
    ActionTarget.RANGE -> settings.showRangeTile
    ActionTarget.MAP -> settings.showMapTile
    ActionTarget.TRIP -> settings.showTripTile
}

private fun tileTitle(tile: ActionTarget): String = when (tile) {
    ActionTarget.SATELLITES -> "GPS"
    ActionTarget.BATTERY -> "Battery"
    ActionTarget.RANGE -> "Range"
    ActionTarget.MAP -> "Map"
    ActionTarget.TRIP -> "Trip"
}

/** A Kotlin function as the files' U1.a (itself when it is one). */
internal fun u0(f: () -> Unit): U1.a<*> = f as? U1.a<*> ?: U1.a<Any?> { f() }

/** A Kotlin function as the files' U1.c_2 (itself when it is one). */
@Suppress("UNCHECKED_CAST")
internal fun <T> u1(f: (T) -> Unit): U1.c_2<*, *> = f as? U1.c_2<*, *> ?: U1.c_2<Any?, Any?> { f(it as T) }
