/*
 * Draws the GPS status page and turns track points into map points. GpsStatusScreen reads only the
 * GpsState it is given: hasFix picks the headline's text and colour, and the whole state goes to
 * SwitchComposable kind 7 for the card's rows. toMapPoint lets MapScreen turn a track of mixed
 * point types into osmdroid GeoPoints and drop any it does not recognise.
 */
@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.battery.BatteryData
import app.battery.ChargeState
import app.battery.RangeEstimate
import app.route.Course
import app.route.LatLon
import app.route.NavTarget
import app.route.RouteOk
import app.route.WayKind
import app.route.SharedFlows
import app.settings.CraftType
import app.settings.MapOrientation
import app.settings.Settings
import app.trip.TripStats
import location.GpsState
import org.osmdroid.util.GeoPoint
import de.dalrafen.boatspeedy.R
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/*
 * SettingsScreens, the dashboard screens that the screen switch (app/devices/actions/SettingsContent) calls: the GPS
 * status page (the speed dashboard, HomeScreen, is SettingsScreensTiles.kt's; the live map SettingsScreensMap.kt's).
 */

/** The GPS status page: the fix, satellites, accuracy, course, signal, constellations and altitude (SwitchComposable 7). */
@Composable
fun GpsStatusScreen(gps: GpsState, onBack: () -> Unit) {
    // The top bar comes from ComposableBlock, which gets the title and the back callback wrapped
    // by asAction and is drawn through the files' composer wrapper.
    Scaffold(
        topBar = { ComposableBlock(stringResource(R.string.gps_details), asAction(onBack), X1.a.i()).invoke(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The headline row sits above the card with 8 dp below it; the column scrolls, so a
            // long card can still be reached on a small screen.
            Row(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                // With a fix this shows the fix-ok text in the primary colour; without one it
                // shows the no-fix text, the same string the anchor status uses, in the error
                // colour.
                Text(
                    stringResource(if (gps.hasFix) R.string.anchor_fix_ok else R.string.anchor_no_fix),
                    style = MaterialTheme.typography.titleMedium,
                    color = if (gps.hasFix) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
            }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    // SwitchComposable kind 7 is not remembered, so it is built again on each
                    // recomposition and a changed GpsState is drawn at once.
                    val content = SwitchComposable(7, gps)
                    content.k(G.p_2.wrap(currentComposer), 0)
                }
            }
        }
    }
}

/**
 * A GeoPoint is returned as it is, and trip and route points have their latitude and longitude
 * copied. Any other value, null included, gives null, which MapScreen's mapNotNull drops from the
 * drawn track. For example, LatLon(52.5, 13.4) gives GeoPoint(52.5, 13.4).
 */
internal fun toMapPoint(point: Any?): GeoPoint? = when (point) {
    is GeoPoint -> point
    is app.trip.GeoPointData -> GeoPoint(point.latitude, point.longitude)
    is app.route.LatLon -> GeoPoint(point.lat, point.lon)
    else -> null
}

