@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.route.Course
import app.route.FollowingState
import app.route.LatLon
import app.route.NavTarget
import app.route.RouteFailed
import app.route.RouteOk
import app.route.SharedFlows
import app.route.WayKind
import app.settings.CraftType
import app.settings.MapOrientation
import app.settings.Settings
import de.dalrafen.boatspeedy.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import org.osmdroid.util.GeoPoint

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the live map and the weather map (the screen switch's
 * LIVE_MAP and WEATHER), whose body is the first commit's RouteOverlayContent with the states it draws. The live map
 * adds the route planner (HomeContent; the map-data dialog, ComposableBlock kind 2 with LaunchSyncAction; a failure's
 * reason with the straight line, SettingsSheetContent), the follow button (ActionButtonContent) and the dialogs of a
 * tapped obstacle (TrackInfoContent, ComposableBlock kind 3) and of saving the followed route (MapItemActions kind 0).
 */

/** A state of the files' kind (G.b0_2), remembered. */
@Composable
private fun rememberState(value: Any?): G.b0_2 = remember { G.SnapshotState(value, structuralEqualityPolicy()) }

/** A state of the files' kind under the type a Kotlin job takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> G.b0_2.typed(): androidx.compose.runtime.MutableState<T> = this as androidx.compose.runtime.MutableState<T>

/**
 * The live map ([weather]: the weather map): the boat at [latitude]/[longitude] with its [speedMs] and the running
 * trip's [track], time and distance; the cached map data in view (seamarks, obstacles, in developer mode the
 * speed-limit zones; the map draws the rivers' flow); the followed target with the metres left and its arrival. The
 * live map turns course up ([onOrientation]), switches the craft ([onCraft]), plans a route to a tapped point and
 * saves the followed one ([onSaveTarget]); the weather map shows the radar frames (a new one every 5 minutes) with
 * their controls, the lightning layer and the weather warnings. [onBack] leaves.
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
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val appScope = remember(coroutineScope) { scope.AppScope(coroutineScope.coroutineContext) }
    val viewModel = viewModel<AppViewModel>()
    // The radar frames around now, again each 5 minutes (PollingLoop2).
    val running = remember { mutableStateOf(true) }
    val tick = remember { mutableIntStateOf(0) }
    LaunchedEffect(weather) { if (weather) PollingLoop2(running, tick).run() }
    val forecast = stringResource(R.string.radar_forecast)
    val frames = remember(tick.intValue) { AppActions.radarFrames(System.currentTimeMillis(), forecast) }
    val keys = remember(frames) { AppActions.frameKeys(frames) }
    LaunchedEffect(frames) {
        // the store holds the frames on offer by their index: for other frames it starts empty
        if (CacheRegistry.items.value != frames) {
            CacheRegistry.cache.clear()
            CacheRegistry.items.value = frames
        }
    }
    // RouteOverlayContent's states
    val rotation = remember { G.SnapshotFloatState(0f) }
    val following = rememberState(true)
    val radar = remember(weather) { G.SnapshotState(weather, structuralEqualityPolicy()) }
    val page = remember { G.SnapshotIntState(AppActions.currentFrameIndex()) }
    val lightning = rememberState(false)
    val picked = rememberState(null)
    val routeData = rememberState(null)
    val obstacles = rememberState(emptyList<Any>())
    val zoneList = rememberState(emptyList<SpeedLimitZone>())
    val zonesBox = rememberState(null)
    val zonesLoading = rememberState(false)
    val zones = rememberState(emptyList<GeoPoint>())
    val course = rememberState(null)
    val seamarks = rememberState(emptyList<Any>())
    val waypoints = rememberState(emptyList<GeoPoint>())
    val destination = rememberState(null)
    val centre = remember { G.SnapshotIntState(0) }
    val pinned = rememberState(null)
    val box = rememberState(null)
    val zoom = rememberState(0.0)
    val banner = rememberState(null)
    val saved = rememberState(emptyList<Any>())
    val toSave = rememberState(null)
    val busy = rememberState(false)
    val playing = rememberState(false)
    // The planner's: the map-data dialog's plan and progress, the route search's result, status and failure.
    val plan = rememberState(null)
    val progress = remember { G.SnapshotIntState(-1) }
    val total = remember { G.SnapshotIntState(0) }
    val route = rememberState(null)
    val status = rememberState(null)
    val error = rememberState(null)

    val gps = viewModel.weatherFlow.collectAsState().value
    LaunchedEffect(gps.bearingDeg, gps.hasFix) { course.value = gps.bearingDeg?.let { Course(it, !gps.hasFix) } }
    val warnings = viewModel.conditions.collectAsState().value.warnings
    LaunchedEffect(warnings) { banner.value = warnings.joinToString("\n") { it.title }.ifEmpty { null } }
    @Suppress("UNCHECKED_CAST")
    val chosen = (SharedFlows.pickedPoint as StateFlow<LatLon?>).collectAsState().value
    LaunchedEffect(chosen) {
        destination.value = chosen
        error.value = null
    }
    @Suppress("UNCHECKED_CAST")
    val followed = (SharedFlows.targetFlow as StateFlow<NavTarget?>).collectAsState().value
    LaunchedEffect(followed, latitude, longitude) {
        routeData.value = followed?.let { followTarget(it, latitude, longitude, context) }
        if (followed != null) error.value = null
    }
    LaunchedEffect(route.value) {
        when (val result = route.value) {
            is RouteOk -> {
                @Suppress("UNCHECKED_CAST")
                val path = result.path as List<LatLon>
                val to = (destination.value ?: picked.value) as LatLon? ?: path.last()
                SharedFlows.collect(NavTarget(to, WayKind.ROUTE, path, NavMath.pathLength(path), result.water,
                    result.obstacles, result.restrictedM, result.restricted as List<*>, result.upstreamM, result.downstreamM,
                    result.portageM, result.portage as List<*>, path.first(), settings.craft, null, null))
                // the destination is now the followed target's
                picked.value = null
                SharedFlows.pickedPoint.k(null)
            }
            is RouteFailed -> error.value = result.reason
        }
    }
    // The cached map data in view: seamarks, obstacles and landings, speed-limit zones. Offline (the online data
    // switch off) and on the weather map the three loaders leave their layers empty.
    val offline = weather || !remember(context) { onlineFlow(context) }.collectAsState(true).value
    LaunchedEffect(settings.seamarks, offline, box.value, zoom.value) {
        loadOfflineTileList(settings, offline, context, box.typed(), zoom.typed(), seamarks.typed())
        seamarks.value = (seamarks.value as List<*>).filterIsInstance<app.route.SeamarkPoi>()
    }
    LaunchedEffect(offline, box.value, zoom.value) {
        loadOfflineCache(offline, context, box.typed(), zoom.typed(), obstacles.typed())
        obstacles.value = (obstacles.value as List<*>).filterIsInstance<app.route.Obstacle>()
    }
    LaunchedEffect(settings.devMode, offline, box.value, zoom.value) {
        BoundingBoxLoader(settings, offline, zoneList.typed(), zonesBox.typed(), zonesLoading.typed(), box.typed(), zoom.typed(), context)
        zones.value = zoneList.typed<List<SpeedLimitZone>>().value.map { GeoPoint(it.lat, it.lon) }
    }
    // The radar frames play on, one each 0.7 s, from the last back to the first.
    LaunchedEffect(playing.value) {
        while (playing.value == true) {
            delay(700)
            page.intValue = AppActions.nextAnimatedFrame(page.intValue, frames.size, true)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (weather) R.string.nav_weather else R.string.live_map)) },
                navigationIcon = { BackButton(onBack) },
                actions = {
                    // the craft and the compass (course or north up): TopAppBarContent, none on the weather map
                    remember(weather, settings, onCraft, onOrientation) {
                        TopAppBarContent(weather, settings, asSetter { onCraft?.invoke(it as CraftType) },
                            asSetter { onOrientation?.invoke(it as MapOrientation) }, rotation)
                    }.j(r.S_2.a, G.p_2.wrap(currentComposer), 0)
                },
            )
        },
        floatingActionButton = { ActionButtonContent(weather, latitude, longitude, centre, following).k(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        Box(Modifier.fillMaxSize()) {
            RouteOverlayContent(
                settings, weather, frames, speedMs, track.mapNotNull { toMapPoint(it) }, latitude, longitude, null, keys, rotation,
                following, radar, page, lightning, picked, routeData, obstacles, zones, course, seamarks, waypoints, destination,
                centre, pinned, box, zoom, banner, null, saved, toSave, busy, playing,
            ).j(r.K_2.of(padding), G.p_2.wrap(currentComposer), 0)
            Column(
                Modifier.align(Alignment.BottomStart).padding(padding).padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // the planner while no target is followed, or for a point picked since
                if (!weather && (followed == null || picked.value != null || destination.value != null || error.value != null)) {
                    Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f), tonalElevation = 3.dp) {
                        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                            HomeContent(latitude, longitude, destination, context, appScope, settings, picked.value as LatLon?, plan, route,
                                status, busy, error, box, picked).invoke(G.p_2.wrap(currentComposer), 0)
                            val reason = error.value
                            if (reason != null) {
                                SwitchComposable(5, reason).k(G.p_2.wrap(currentComposer), 0)
                                // the first commit's second try for the other craft (ContentLambda2 kind 0: "Plan as canoe/motorboat")
                                val to = (destination.value ?: picked.value) as LatLon?
                                if (latitude != null && longitude != null && to != null && onCraft != null) {
                                    val other = if (settings.craft == CraftType.CANOE) CraftType.MOTORBOAT else CraftType.CANOE
                                    remember(reason, to, settings, onCraft) {
                                        ContentLambda2(DownloadRequest(other, LatLon(latitude, longitude), to, WayKind.ROUTE), route, error,
                                            asSetter { onCraft(it as CraftType) }, settings)
                                    }.k(G.p_2.wrap(currentComposer), 0)
                                }
                                val lineTarget = remember(reason) { G.SnapshotState(destination.value ?: picked.value, structuralEqualityPolicy()) }
                                SettingsSheetContent(routeData, lineTarget, status, route, plan, busy, error, context, appScope, latitude,
                                    longitude, settings).k(G.p_2.wrap(currentComposer), 0)
                            }
                        }
                    }
                }
                Card {
                    Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                        Text(
                            (if (speedMs == null) "--" else ScreenComposables.formatSpeed(speedMs, settings.unit, settings.decimals)) +
                                " " + settings.unit.symbol,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        SpeedLabel(latitude, longitude, elapsedSeconds, distanceMeters)
                    }
                }
            }
        }
    }
    val fetch = plan.value
    val target = (destination.value ?: picked.value) as LatLon?
    if (fetch is FetchResult && target != null && latitude != null && longitude != null) {
        // The map-data dialog: the tiles to fetch, then their progress; Download fetches them and plans (LaunchSyncAction;
        // SettingsContent2 kind 0 would plan on the cached data only, ImportTask 0).
        val from = LatLon(latitude, longitude)
        AlertDialog(
            onDismissRequest = { plan.value = null },
            title = { Text(stringResource(R.string.mapdata_title)) },
            text = { ComposableBlock(fetch, progress, total, 2).invoke(G.p_2.wrap(currentComposer), 0) },
            confirmButton = {
                labelButton({
                    LaunchSyncAction(fetch.ziel, from, plan, route, status, busy, error, progress, total, context, appScope,
                        ArrayList(fetch.fehlend + fetch.veraltet), settings).invoke()
                }, ButtonContentLambda.variant25, 2, progress.intValue < 0)
            },
            dismissButton = { labelButton({ plan.value = null }, ButtonContentLambda.variant10, 2) },
        )
    }
    val obstacle = pinned.value
    if (obstacle is app.route.Obstacle) {
        AlertDialog(
            onDismissRequest = { pinned.value = null },
            title = { TrackInfoContent(obstacle, 0).k(G.p_2.wrap(currentComposer), 0) },
            text = { TrackInfoContent(obstacle, 1).k(G.p_2.wrap(currentComposer), 0) },
            confirmButton = { ComposableBlock(obstacle, context, pinned, 3).invoke(G.p_2.wrap(currentComposer), 0) },
            dismissButton = { labelButton({ pinned.value = null }, ButtonContentLambda.variant3, 2) },
        )
    }
    val saving = toSave.value
    if (saving is NavTarget && onSaveTarget != null) {
        @Suppress("UNCHECKED_CAST")
        val save = onSaveTarget as? U1.e_2<Any?, Any?, Any?> ?: fn2 { t, name -> onSaveTarget(t as NavTarget, name as String) }
        nameDialog(stringResource(R.string.route_save), null, { toSave.value = null }) {
            MapItemActions(save, followed ?: saving, context, saved, toSave).o(it)
        }
    }
}

/** Metres from the last point of a followed path within which the boat has arrived. */
private const val ARRIVAL_M = 25.0

/**
 * The followed [target] as the boat at [latitude]/[longitude] has it (FollowingState): the next point of its path
 * (the one after the nearest), the metres left along the path and whether the boat has arrived. The target is shown
 * from the boat on: its path from the next point (the approach), its distance the metres left. On arrival following
 * ends with a notice. Without a position the target is shown as it is.
 */
internal fun followTarget(target: NavTarget, latitude: Double?, longitude: Double?, context: Context): NavTarget? {
    @Suppress("UNCHECKED_CAST")
    val path = target.path as List<LatLon>
    if (latitude == null || longitude == null || path.isEmpty()) return target
    val here = LatLon(latitude, longitude)
    val nearest = path.indices.minBy { NavMath.haversineDistance(here, path[it]) }
    val next = minOf(nearest + 1, path.size - 1)
    val rest = path.subList(next, path.size)
    val state = FollowingState(next, NavMath.haversineDistance(here, path[next]) + NavMath.pathLength(rest),
        NavMath.haversineDistance(here, path.last()) < ARRIVAL_M)
    if (state.arrived) {
        SharedFlows.activeTarget.k(null)
        Toast.makeText(context, R.string.route_arrived, Toast.LENGTH_SHORT).show()
        return null
    }
    return NavTarget(target.target, target.mode, rest, state.restMeters, target.water, target.obstacles, target.restrictedM,
        target.restricted, target.upstreamM, target.downstreamM, target.portageM, target.portage, target.plannedFrom,
        target.craft, path[state.index], target.sequence)
}

/** The radar's pause icon (placeholder art: two bars), beside material's PlayArrow (HashUtil kind 4). */
val PauseIcon: ImageVector by lazy {
    materialIcon("Filled.Pause") {
        materialPath {
            moveTo(6f, 5f); horizontalLineTo(10f); verticalLineTo(19f); horizontalLineTo(6f); close()
            moveTo(14f, 5f); horizontalLineTo(18f); verticalLineTo(19f); horizontalLineTo(14f); close()
        }
    }
}
