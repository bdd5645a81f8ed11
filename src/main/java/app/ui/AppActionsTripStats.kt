@file:JvmName("AppActionsTripStats")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.route.SavedRoute
import app.settings.Settings
import app.trip.Trip
import app.trip.TripStats
import java.util.Locale

/*
 * The trip and route pages' parts that need SavedRoute or TripStats: the saved routes list, a route's
 * length, a trip's statistics (AppActions' "Trips and routes" block hands on to them).
 */

/** A route's or a trip's id as the selection sets hold it (a Long); null for anything else. */
fun itemId(item: Any?): Long? = when (item) {
    is Trip -> item.id
    is SavedRoute -> item.routeId
    else -> null
}

/**
 * The saved routes (BookmarksListContent mode 1): one row each with a checkbox showing whether its id is in
 * [selected] ([onSelectionChange] gets the id to toggle) and the route's name, date and length; a tap on the row runs
 * [onClick] with the route (open it, or in edit mode toggle it). Empty: a line saying there are none.
 */
@Composable
fun selectableBookmarkList(
    items: List<*>,
    selected: Set<*>,
    onSelectionChange: (Any?) -> Unit,
    onClick: (Any?) -> Unit,
    modifier: Modifier,
) {
    if (items.isEmpty()) {
        Column(modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(androidx.compose.ui.res.stringResource(de.dalrafen.boatspeedy.R.string.saved_routes_empty))
        }
        return
    }
    LazyColumn(modifier.fillMaxSize()) {
        items(items) { item ->
            val id = itemId(item)
            Row(
                Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = id != null && selected.contains(id), onCheckedChange = { onSelectionChange(id) })
                Column(Modifier.weight(1f)) {
                    if (item is SavedRoute) {
                        RouteTitle(item.name, item.createdAt, 16)
                        Text(AppActions.formatKm(routeLength(item)), style = MaterialTheme.typography.bodySmall)
                    } else if (item is Trip) {
                        Text(tripTitle(item), style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
            HorizontalDivider()
        }
    }
}

/** A route's length in metres: the length of its path. */
fun routeLength(route: SavedRoute): Double = pathLength(route.path ?: route.points ?: emptyList<Any>())

/**
 * A trip's statistics: distance, moving and total time, average and top speed in the settings' unit; with
 * [hasBattery] also the energy, the charge and the energy per km.
 */
@Composable
fun TripStatsPanel(stats: TripStats, settings: Settings, hasBattery: Boolean) {
    val unit = settings.unit
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Column(Modifier.padding(12.dp)) {
            StatRow(stringResource(R.string.stat_distance), AppActions.formatKm(stats.distanceM))
            StatRow(stringResource(R.string.stat_moving_time), AppActions.formatDurationMs(stats.elapsedMs))
            StatRow(stringResource(R.string.stat_total_time), AppActions.formatDurationMs(stats.totalMs))
            StatRow(stringResource(R.string.stat_avg_speed), AppActions.formatSpeed(stats.avgSpeedMs, unit, settings.decimals) + " " + unit.symbol)
            StatRow(stringResource(R.string.stat_max_speed), AppActions.formatSpeed(stats.maxSpeedMs, unit, settings.decimals) + " " + unit.symbol)
            if (hasBattery) {
                StatRow(stringResource(R.string.stat_energy), String.format(Locale.getDefault(), "%.0f Wh", stats.energyWh))
                StatRow(stringResource(R.string.stat_charge), formatValue(stats.chargeAh, "Ah"))
                if (stats.distanceM > 0) {
                    StatRow(stringResource(R.string.stat_consumption), String.format(Locale.getDefault(), "%.1f Wh/km", stats.energyWh / (stats.distanceM / 1000.0)))
                }
            }
        }
    }
}
