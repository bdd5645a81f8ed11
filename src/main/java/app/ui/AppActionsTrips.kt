@file:JvmName("AppActionsTrips")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.trip.Config
import app.trip.Trip

/*
 * The trip and route pages' parts that AppActions hands on to (its "Trips and routes" block):
 * the rows of the trips list, the rename dialog, the track map and a route's title. The parts that need SavedRoute
 * or TripStats are in AppActionsTripStats.kt.
 */

/** The trip's name: its label, else its start time. */
fun tripTitle(trip: Trip): String =
    trip.label?.takeIf { it.isNotBlank() } ?: AppActions.formatTime(trip.startTime)

/**
 * One trip of the trips list (BookmarksListContent): a checkbox showing [selected] (it runs [onSelect], which toggles
 * the trip in the selection), the trip's name, start, distance and duration; a tap on the row runs [onClick] (open
 * it, or in edit mode toggle it).
 */
@Composable
fun bookmarkRow(trip: Config, selected: Boolean, onSelect: () -> Unit, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = selected, onCheckedChange = { onSelect() })
        Column(Modifier.weight(1f)) {
            Text(tripTitle(trip), style = MaterialTheme.typography.titleMedium)
            Text(
                AppActions.formatTime(trip.startTime) + " · " + AppActions.formatKm(trip.distanceMeters) + " · " +
                    AppActions.formatDurationMs(trip.totalMs),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    HorizontalDivider()
}

/** The length in metres of the line through [points] (as [pointsOf] reads them). */
fun pathLength(points: List<*>): Double {
    val pts = pointsOf(points)
    var sum = 0.0
    for (i in 1 until pts.size) sum += haversine(pts[i - 1], pts[i])
    return sum
}

private fun haversine(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(b.first - a.first)
    val dLon = Math.toRadians(b.second - a.second)
    val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
        Math.cos(Math.toRadians(a.first)) * Math.cos(Math.toRadians(b.first)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
    return 2 * r * Math.asin(Math.sqrt(h))
}

/** Points (GeoPointData, LatLon, osmdroid GeoPoint) as (lat, lon); anything else is skipped. */
fun pointsOf(points: List<*>): List<Pair<Double, Double>> = points.mapNotNull {
    when (it) {
        is app.trip.GeoPointData -> it.latitude to it.longitude
        is app.route.LatLon -> it.lat to it.lon
        is org.osmdroid.util.GeoPoint -> it.latitude to it.longitude
        else -> null
    }
}

/** A route's name over its creation date, the name at [fontSize] sp. */
@Composable
fun RouteTitle(name: String?, createdAt: Long, fontSize: Int) {
    Column {
        Text(name?.takeIf { it.isNotBlank() } ?: stringResource(R.string.route_untitled), fontSize = fontSize.sp, style = MaterialTheme.typography.titleMedium)
        Text(AppActions.formatTime(createdAt), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The rename dialog of a trip or route: a text field that starts with [name]; "Save" runs [onConfirm] with the text
 * (trimmed; a blank one clears the name), "Cancel" or a tap outside runs [onDismiss].
 */
@Composable
fun RenameDialog(name: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    nameDialog(stringResource(R.string.rename), name, onDismiss, onConfirm)
}

/** A dialog titled [title] with one text field starting at [initial]; "Save" runs [onConfirm] with the trimmed text. */
@Composable
fun nameDialog(title: String, initial: String?, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    var text by remember { mutableStateOf(initial ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true, label = { Text(stringResource(R.string.battery_name)) }) },
        confirmButton = { TextButton(onClick = { onConfirm(text.trim()) }) { Text(stringResource(R.string.save)) } },
        dismissButton = { labelButton(onDismiss, ButtonContentLambda.variant10, 2) },
    )
}

/** One line of an export summary: the string [labelRes] (or [title] when 0) and the duration [durationMs]. */
@Composable
fun exportSection(labelRes: Int, title: String?, durationMs: Long) {
    val label = if (labelRes != 0) androidx.compose.ui.res.stringResource(labelRes) else (title ?: "")
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(AppActions.formatDurationMs(durationMs))
    }
}
