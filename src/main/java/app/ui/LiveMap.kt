package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.route.LatLon
import app.route.NavTarget
import app.route.Obstacle
import app.route.SharedFlows
import app.route.SeamarkPoi
import app.settings.MapOrientation
import app.settings.Settings
import org.osmdroid.util.BoundingBox
import kotlinx.coroutines.flow.StateFlow
import org.osmdroid.util.GeoPoint

/**
 * The live map's RouteMap with the cached map data in view, as RouteOverlayContent hands it over (its lowerBound,
 * upperBound, tags, extraPoints, warnings and pinned states): the map reports its box and zoom; from them the
 * seamarks (zoom 13, seamarks on: loadOfflineTileList), the obstacles and landings (zoom 11: loadOfflineCache) and,
 * in developer mode, the speed-limit zones around the view (BoundingBoxLoader) are loaded. A tapped obstacle opens
 * its details (TrackInfoContent) with a button that dials its phone number (MultiStepAction kind 4). The path of the
 * navigation target being followed (SharedFlows) is drawn as the active route; the boat's [course] turns the map in
 * course-up orientation, whose turn the map writes to [rotation]. A tap on the map hands its point to
 * [onMapTap] (the planner's destination: RouteOverlayContent passes its picked-point setter so).
 */
@Composable
internal fun LiveMap(
    settings: Settings,
    points: List<GeoPoint>,
    homeLat: Double?,
    homeLon: Double?,
    modifier: Modifier,
    markerIcon: Int,
    onMapTap: ((Double, Double) -> Unit)?,
    orientation: MapOrientation,
    course: Float?,
    rotation: MutableFloatState,
) {
    val context = LocalContext.current
    val box = remember { mutableStateOf<BoundingBox?>(null) }
    val zoom = remember { mutableStateOf(0.0) }
    val seamarks = remember { mutableStateOf<List<MapPoint>>(emptyList()) }
    val obstacles = remember { mutableStateOf<List<MapPoint>>(emptyList()) }
    val zones = remember { mutableStateOf<List<SpeedLimitZone>>(emptyList()) }
    val zonesBox = remember { mutableStateOf<BoundingBox?>(null) }
    val zonesLoading = remember { mutableStateOf(false) }
    val pinned = remember { mutableStateOf<Obstacle?>(null) }
    val onBounds = remember { { bounds: BoundingBox, level: Double -> box.value = bounds; zoom.value = level } }
    // The navigation target being followed (SharedFlows: a saved route, a trip or a straight line): its path.
    @Suppress("UNCHECKED_CAST")
    val target = (SharedFlows.targetFlow as StateFlow<NavTarget?>).collectAsState().value
    val targetPath = remember(target) { target?.path.orEmpty().map { (it as LatLon).let { p -> GeoPoint(p.latitude, p.longitude) } } }
    // Offline (the online data switch off, J35) the three loaders leave their layers empty.
    val offline = !remember(context) { onlineFlow(context) }.collectAsState(true).value
    LaunchedEffect(settings.seamarks, offline, box.value, zoom.value) {
        loadOfflineTileList(settings, offline, context, box, zoom, seamarks)
    }
    LaunchedEffect(offline, box.value, zoom.value) { loadOfflineCache(offline, context, box, zoom, obstacles) }
    LaunchedEffect(settings.devMode, offline, box.value, zoom.value) {
        BoundingBoxLoader(settings, offline, zones, zonesBox, zonesLoading, box, zoom, context)
    }
    RouteMap(
        points = points,
        homeLat = homeLat,
        homeLon = homeLon,
        followEnabled = true,
        modifier = modifier,
        autoZoom = markerIcon,
        focusEntry = onMapTap,
        trafficLayers = zones.value.map { GeoPoint(it.lat, it.lon) },
        shipOnlyLayers = obstacles.value.filterIsInstance<Obstacle>(),
        refreshToken = { pinned.value = it },
        routePlaying = settings.seamarks,
        routeMakerList = seamarks.value.filterIsInstance<SeamarkPoi>(),
        panelExpanded = orientation,
        panoramaImage = onBounds,
        activeRoutePath = targetPath,
        trackingSphere = course,
        favoriteEntryInfo = rotation,
    )
    val obstacle = pinned.value ?: return
    AlertDialog(
        onDismissRequest = { pinned.value = null },
        title = { TrackInfoContent(obstacle, 0).k(G.p_2.wrap(currentComposer), 0) },
        text = { TrackInfoContent(obstacle, 1).k(G.p_2.wrap(currentComposer), 0) },
        confirmButton = {
            val phone = obstacle.phone
            if (phone != null) {
                TextButton(onClick = { MultiStepAction(G.b0_2.of(pinned), context, phone).c() }) { Text("Call") }
            }
        },
        dismissButton = { TextButton(onClick = { pinned.value = null }) { Text("Close") } },
    )
}
