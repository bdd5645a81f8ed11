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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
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
 * SettingsScreens, the screens of issue 17 that the screen switch (app/devices/actions/SettingsContent) calls: the
 * live map (and its weather variant, whose frame controls are the weather screen's) and the GPS status page (the
 * speed dashboard, HomeScreen, is SettingsScreensTiles.kt's).
 */

/**
 * The live map (screen switch LIVE_MAP; with [weather] the weather screen's map, WEATHER_MAP): the boat at
 * [latitude]/[longitude] (the craft's marker; the map course-up by the GPS course in that orientation), the running
 * trip's [track], the trip's time and distance and the speed over ground ([speedMs]) in the settings' unit, and a
 * back button. Without [weather]: buttons for the map orientation ([onOrientation]) and the craft ([onCraft]); a
 * tap on the map opens the planner on the tapped point (the route there becomes the navigation target); the
 * followed target's summary row, whose save button keeps a planned route under a name ([onSaveTarget]); the cached
 * map data's seamarks, obstacles and (developer mode) speed-limit zones in view (LiveMap).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapScreen(
    latitude: Double?,
    longitude: Double?,
    speedMs: Float?,
    track: List<*>,
    settings: Settings,
    elapsedSeconds: Double,
    distanceMeters: Float,
    weather: Boolean = false,
    onOrientation: ((MapOrientation) -> Unit)? = null,
    onCraft: ((CraftType) -> Unit)? = null,
    onSaveTarget: ((NavTarget, String) -> Unit)? = null,
    onBack: () -> Unit,
) {
    var tapped by remember { mutableStateOf<GeoPoint?>(null) }
    // the followed route to be saved under a name (the summary row's save button sets it)
    val toSave = remember { mutableStateOf<NavTarget?>(null) }
    // One callback while the screen stays the same kind, so the map does not register its tap again.
    val mapTap: ((Double, Double) -> Unit)? = remember(weather, onSaveTarget == null) {
        if (!weather && onSaveTarget != null) { lat, lon -> tapped = GeoPoint(lat, lon) } else null
    }
    // The boat's course over ground (the view model's GPS position; stale without a fix): the summary row's bearing
    // and the map's course-up turn. The map's rotation turns the compass.
    val gps = viewModel<AppViewModel>().weatherFlow.collectAsState().value
    val course = remember(gps.bearingDeg, gps.hasFix) { mutableStateOf(gps.bearingDeg?.let { Course(it, !gps.hasFix) }) }
    val rotation = remember { mutableFloatStateOf(0f) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (weather) "Weather map" else "Live map") },
                navigationIcon = { BackButton(onBack) },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (weather) WeatherMap(latitude, longitude, Modifier.fillMaxSize()) else LiveMap(
                settings,
                points = track.mapNotNull { toMapPoint(it) },
                homeLat = latitude,
                homeLon = longitude,
                modifier = Modifier.fillMaxSize().testTag("liveMap"),
                markerIcon = boatMarkerRes(settings),
                onMapTap = mapTap,
                orientation = settings.mapOrientation,
                course = course.value?.degrees,
                rotation = rotation,
            )
            // the first commit's map controls: the compass (north up or course up) and the craft
            if (!weather && onOrientation != null && onCraft != null) {
                Column(Modifier.align(Alignment.BottomEnd).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    val north = settings.mapOrientation == MapOrientation.NORTH
                    CompassButton({ rotation.floatValue }, Modifier, north) {
                        onOrientation(if (north) MapOrientation.COURSE else MapOrientation.NORTH)
                    }
                    val crafts = CraftType.values()
                    CraftButton(settings.craft, Modifier) { onCraft(crafts[(settings.craft.ordinal + 1) % crafts.size]) }
                }
            }
            Card(Modifier.align(Alignment.BottomStart).padding(12.dp)) {
                Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                    Text(
                        (if (speedMs == null) "--" else ScreenComposables.formatSpeed(speedMs, settings.unit, settings.decimals)) +
                            " " + settings.unit.symbol,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    SpeedLabel(latitude, longitude, elapsedSeconds, distanceMeters)
                }
            }
            // The navigation target being followed: the first commit's summary row (TripSummaryContent kind 0: the
            // bearing to it, its distance and the distance left, a save button for an unsaved route, a stop button).
            @Suppress("UNCHECKED_CAST")
            val target = (SharedFlows.targetFlow as StateFlow<NavTarget?>).collectAsState().value
            if (!weather && target != null) {
                Surface(
                    Modifier.align(Alignment.TopCenter).padding(8.dp), RoundedCornerShape(20.dp),
                    MaterialTheme.colorScheme.surface.copy(alpha = 0.92f), tonalElevation = 3.dp,
                ) {
                    TripSummaryContent(latitude, longitude, target, G.b0_2.of(course), null,
                        G.b0_2.of(remember { mutableStateOf(emptyList<Any>()) }), G.b0_2.of(toSave)).k(G.p_2.wrap(currentComposer), 0)
                }
            }
        }
    }
    val saving = toSave.value
    if (saving != null && onSaveTarget != null) {
        var name by remember(saving) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { toSave.value = null },
            title = { Text("Save route") },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Name") }, singleLine = true) },
            confirmButton = { TextButton(onClick = { onSaveTarget(saving, name.trim()); toSave.value = null }) { Text("Save") } },
            dismissButton = { TextButton(onClick = { toSave.value = null }) { Text("Cancel") } },
        )
    }
    val point = tapped
    if (point != null && onSaveTarget != null) {
        // The planner on the tapped point: the route search from the boat (SettingsScreens.importRoutes on the
        // cached map data); the route found becomes the navigation target, whose summary row saves it.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val route = remember(point) { mutableStateOf<Any?>(null) }
        val busy = remember(point) { mutableStateOf(false) }
        val error = remember(point) { mutableStateOf<Any?>(null) }
        val status = remember(point) { mutableStateOf<Any?>(null) }
        val to = LatLon(point.latitude, point.longitude)
        val from = if (latitude != null && longitude != null) LatLon(latitude, longitude) else null
        LaunchedEffect(route.value) {
            val ok = route.value as? RouteOk ?: return@LaunchedEffect
            @Suppress("UNCHECKED_CAST")
            SharedFlows.collect(NavTarget(to, WayKind.ROUTE, ok.path, NavMath.pathLength(ok.path as List<LatLon>), ok.water,
                ok.obstacles, ok.restrictedM, ok.restricted as List<*>, ok.upstreamM, ok.downstreamM, ok.portageM,
                ok.portage as List<*>, from, settings.craft, null, null))
            tapped = null
        }
        AlertDialog(
            onDismissRequest = { tapped = null },
            title = { Text(stringResource(R.string.route_destination_set)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(String.format(Locale.ROOT, "%.5f, %.5f", point.latitude, point.longitude))
                    if (busy.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                    error.value?.let { SwitchComposable(5, it).k(G.p_2.wrap(currentComposer), 0) }
                }
            },
            confirmButton = {
                TextButton(enabled = from != null && !busy.value, onClick = {
                    startRouting(scope, route, context, settings, status, busy, error, to, from)
                }) { Text(stringResource(R.string.route_calculate)) }
            },
            dismissButton = { TextButton(onClick = { tapped = null }) { Text(stringResource(R.string.route_clear_destination)) } },
        )
    }
}

/** The GPS status page: the fix, satellites, accuracy, course, signal, constellations and altitude (SwitchComposable 7). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GpsStatusScreen(gps: GpsState, onBack: () -> Unit) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.gps_details)) }, navigationIcon = { BackButton(onBack) }) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                Text(
                    stringResource(if (gps.hasFix) R.string.anchor_fix_ok else R.string.anchor_no_fix),
                    style = MaterialTheme.typography.titleMedium,
                    color = if (gps.hasFix) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
            }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    val content = SwitchComposable(7, gps)
                    content.k(G.p_2.wrap(currentComposer), 0)
                }
            }
        }
    }
}

/** The boat marker's drawable, as the dashboard's map tile picks it (ScreenContent). */
internal fun boatMarkerRes(settings: Settings): Int =
    if (!settings.boatMarker) 2131034134 else if (settings.craft == CraftType.CANOE) 2131034135 else 2131034136

internal fun toMapPoint(point: Any?): GeoPoint? = when (point) {
    is GeoPoint -> point
    is app.trip.GeoPointData -> GeoPoint(point.latitude, point.longitude)
    is app.route.LatLon -> GeoPoint(point.lat, point.lon)
    else -> null
}

