@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.route.LatLon
import app.route.Obstacle
import app.route.ObstacleKind
import app.route.SavedRoute
import app.settings.Settings
import app.trip.Config
import de.dalrafen.boatspeedy.R
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

/*
 * SettingsScreens (a Kotlin file facade, see SettingsScreens.kt): the trip and route pages that
 * app/devices/actions/SettingsContent calls: TRIPS, TRIP_DETAIL, TRIP_MAP, ROUTE_DETAIL and ROUTE_MAP. Each page
 * only calls the callbacks SettingsContent hands in; the jobs themselves (delete, merge, rename, follow, import,
 * recompute) are the view model's.
 */

/**
 * The TRIPS page, the first commit's parts with its arguments: the top bar, tabs and selection bar (ScreenContent3)
 * over the list of the recorded [trips] or the saved [routes] ([selectedTab] 0 or 1, BookmarksListContent). A tap on
 * a row opens it ([onOpenTrip], [onOpenRoute]); its checkbox starts selection mode, where taps toggle rows and the bar
 * offers share, delete (a dialog: [onDeleteTrips] or [onDeleteRoutes] with the set of ids) and, for two or more trips,
 * merge (a dialog: TrackMerger in the view model). The bar's import action picks a GPX file for [onImport]; its
 * navigation icon runs [onBack] (the drawer toggle); a tab runs [onSelectTab].
 */
@Composable
fun TripsScreen(
    trips: List<*>,
    onOpenTrip: (Any?) -> Unit,
    onDeleteTrips: (Any?) -> Unit,
    onShareTrips: (Any?) -> Unit,
    onImport: (Any?) -> Unit,
    onBack: () -> Unit,
    routes: List<*>,
    onOpenRoute: (Any?) -> Unit,
    selectedTab: Int,
    onSelectTab: (Any?) -> Unit,
    onDeleteRoutes: (Any?) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val pageScope = remember(coroutineScope) { scope.AppScope(coroutineScope.coroutineContext) }
    val vm: AppViewModel = viewModel()
    val selection = remember { G.b0_2.of(mutableStateOf<Any?>(emptySet<Long>())) }
    val deleting = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    val merging = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) onImport(uri)
    }
    val selected = selection.value as Set<*>
    val editing = selected.isNotEmpty()
    Scaffold(
        topBar = {
            ScreenContent3(editing, selection, selectedTab, routes, pageScope, context, trips, deleting, merging, asAction(onBack),
                c.h_2.of(importer), asSetter(onSelectTab)).k(G.p_2.wrap(currentComposer), 0)
        },
    ) { padding ->
        BookmarksListContent(selectedTab, routes, editing, asSetter(onOpenRoute), trips, selection, asSetter(onOpenTrip))
            .j(r.K_2.of(padding), G.p_2.wrap(currentComposer), 0)
    }
    if (deleting.value == true) {
        SelectionDialog(deleting, ThemeTokens.tokenP, { CountLabel(0, selected.size).invoke(G.p_2.wrap(currentComposer), 0) },
            ToggleContent(selectedTab, fn1(onDeleteRoutes), fn1(onDeleteTrips), selection, deleting))
    }
    if (merging.value == true) {
        val merge = fn1 { ids -> coroutineScope.launch { @Suppress("UNCHECKED_CAST") TrackMerger(vm, {}, ids as Set<Long>).run() } }
        SelectionDialog(merging, ThemeTokens.tokenU, { Text(stringResource(R.string.trips_merge_count, selected.size)) },
            ToggleContent(1, merge, merge, selection, merging))
    }
}

/**
 * A dialog of the trips page's selection bar, open while [visible] holds true: [title], the first commit's OK button
 * [confirm] (ToggleContent: it hands the selection on, then empties it and closes the dialog) and the button
 * [dismissLabel], which closes it.
 */
@Composable
private fun SelectionDialog(visible: G.b0_2, dismissLabel: O.a, title: @Composable () -> Unit, confirm: ToggleContent) {
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = { confirm.invoke(G.p_2.wrap(currentComposer), 0) },
        dismissButton = {
            D.v2.h(StateSetAction(visible, 2), null, false, null, null, null, null, null, null, dismissLabel, currentComposer, 805306368, 510)
        },
        title = title,
    )
}

/** The Trips and Routes tabs (TabsContent): [tab] is the selected one; a tab empties [selection] and runs [onSelectTab]. */
@Composable
fun TripTabs(tab: Int, selection: G.b0_2, onSelectTab: U1.c_2<Any?, Any?>) {
    listOf(R.string.nav_trips, R.string.trips_tab_routes).forEachIndexed { index, label ->
        Tab(selected = tab == index, onClick = { selection.value = emptySet<Long>(); onSelectTab.o(index) }, text = { Text(stringResource(label)) })
    }
}

/**
 * The TRIP_DETAIL page of [trip], the first commit's parts: the top bar of ContentLambda2 kind 2 (its label and start,
 * back [onBack], BatteryInfoContent kind 1's actions: rename, which opens the dialog for [onRename], and, with a
 * track, share as GPX) over BatteryInfoContent's statistics body (distance, times, speeds in the settings' unit, the
 * battery values when it used energy, the track points and a small map of the track: a tap opens its map
 * [onShowMap], "Load" follows it as a route [onFollow]).
 */
@Composable
fun TripDetailScreen(
    trip: Config,
    settings: Settings,
    onShowMap: () -> Unit,
    onBack: () -> Unit,
    onRename: (Any?) -> Unit,
    onFollow: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val pageScope = remember(coroutineScope) { scope.AppScope(coroutineScope.coroutineContext) }
    val renaming = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    Scaffold(
        // The first commit's top bar of a trip (ContentLambda2 kind 2: its label, back, rename and share)
        topBar = { remember(trip, onBack) { ContentLambda2(trip, asAction(onBack), pageScope, context, renaming) }.k(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        BatteryInfoContent(trip, settings, asAction(onFollow), asAction(onShowMap), 2).j(r.K_2.of(padding), G.p_2.wrap(currentComposer), 0)
    }
    if (renaming.value == true) {
        @Suppress("UNCHECKED_CAST")
        RenameDialog(trip.label ?: "", { renaming.value = false }, TextInputHandler(1, renaming, fn1(onRename)) as (String) -> Unit)
    }
}

/**
 * The TRIP_MAP page: the track of [trip] on the first commit's osmdroid map (MapScreenKt.OsmMap: the line in the
 * settings' track colour and width, direction arrows when [Settings.trackArrows], start and end icons; a tap on the
 * track shows the nearest point's time, speed and battery values, ContextCallback); back: [onBack].
 */
@Composable
fun TripMapScreen(trip: Config, settings: Settings, onBack: () -> Unit) {
    val context = LocalContext.current
    Scaffold(
        // The first commit's top bar of the trip's map (ContentSlot variant 3: its label and start, back).
        topBar = { remember(trip, onBack) { ContentSlot(asAction(onBack), trip, 3) }.k(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        MapScreenKt.OsmMap(trip, true, settings.trackArrows, ContextCallback(context, settings, 0), settings.trackColor.value,
            settings.trackWidth.value, S.q_2.of(Modifier.padding(padding).fillMaxSize()), G.p_2.wrap(currentComposer) as G.p_2, 0)
    }
}

/** TripMapScreen under the name ComposeInvoker2 kind 6 calls it by. */
@Composable
fun showSettingsScreen(trip: Config, settings: Settings, onBack: () -> Unit) = TripMapScreen(trip, settings, onBack)

/**
 * The ROUTE_DETAIL page of [route]: the first commit's top bar (SettingsScreenContent 0: its name and date, back
 * [onBack], and TopBarContent's actions: recompute, share as GPX, rename), its boat type, length, the first commit's
 * InfoSummary chips (locks, weirs, km restricted, metres to carry, km up- and downstream), and the buttons follow
 * ([onFollow]), map ([onShowMap]) and delete ([onDelete]). Recompute hands [onRecompute] a callback that gets null on success or the failure reason
 * (shown with the planner's texts, SwitchComposable 5); rename hands [onRename] the new name.
 */
@Composable
fun RouteDetailScreen(
    route: SavedRoute,
    settings: Settings,
    onFollow: () -> Unit,
    onRecompute: (Any?) -> Unit,
    onRename: (Any?) -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit,
    onShowMap: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val pageScope = remember(coroutineScope) { scope.AppScope(coroutineScope.coroutineContext) }
    val recompute = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    val renaming = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    // null: nothing asked; false: recomputing; true: recomputed; else the failure reason
    var outcome by remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(recompute.value) {
        if (recompute.value == true) {
            recompute.value = false
            outcome = false
            // a U1.c_2: CoroutineActionRunner 0 casts the callback to it
            onRecompute(U1.c_2<Any?, Any?> { reason -> outcome = reason ?: true; Unit })
        }
    }
    Scaffold(
        topBar = { SettingsScreenContent(route, fn0(onBack), pageScope, context, recompute, renaming).invoke(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
            StatRow(stringResource(R.string.craft), OptionLabels.craftLabel(route.craft, currentComposer, 0).toString())
            StatRow(stringResource(R.string.stat_distance), AppActions.formatKm(routeLength(route)))
            // the first commit's chips, counted and bounded as RouteOverlayContent hands them to InfoSummary
            val kinds = route.obstacles.map { (it as Obstacle).kind }
            fun km(m: Double) = (m / 1000).takeIf { it >= 0.5 }
            InfoSummary(kinds.count { it == ObstacleKind.LOCK || it == ObstacleKind.SLUICE }, kinds.count { it == ObstacleKind.WEIR || it == ObstacleKind.DAM },
                km(route.restrictedM), route.portageM.takeIf { it >= 1 }?.let { X1.a.w(it) }, km(route.upstreamM), km(route.downstreamM)).invoke(G.p_2.wrap(currentComposer), 0)
            when (val result = outcome) {
                null -> {}
                false -> Text(stringResource(R.string.routing_progress))
                true -> Text(stringResource(R.string.route_recomputed))
                else -> SwitchComposable(5, result).k(G.p_2.wrap(currentComposer), 0)
            }
            androidx.compose.foundation.layout.Row(Modifier.padding(8.dp)) {
                Button(onClick = onFollow) { Text(stringResource(R.string.route_follow)) }
                OutlinedButton(onClick = onShowMap, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.route_map)) }
                OutlinedButton(onClick = onDelete, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.delete)) }
            }
        }
    }
    if (renaming.value == true) {
        @Suppress("UNCHECKED_CAST")
        RenameDialog(route.name ?: "", { renaming.value = false }, TextInputHandler(1, renaming, fn1(onRename)) as (String) -> Unit)
    }
}

/**
 * The ROUTE_MAP page: the path of [route] on an osmdroid map through the first commit's map effects: RouteOverlaySync
 * (the path in the settings' track colour and width with its end icon, the restricted stretches in red, the portages
 * dashed in green), RouteOverlay (chevrons
 * along the path) and RouteOverlaySync2 (the start icon; centred and zoomed there once); back: [onBack].
 */
@Composable
fun RouteMapScreen(route: SavedRoute, settings: Settings, onBack: () -> Unit) {
    val context = LocalContext.current
    val mapView = remember {
        Configuration.getInstance().userAgentValue = context.packageName
        MapView(context).apply { setTileSource(TileSourceFactory.MAPNIK); setMultiTouchControls(true); setTilesScaledToDpi(true) }
    }
    fun marker(icon: Int) = Marker(mapView).apply { setAnchor(0f, 1f); this.icon = ContextCompat.getDrawable(context, icon); setInfoWindow(null) }
    val start = remember(mapView) { marker(2131034144) }
    val end = remember(mapView) { marker(2131034143) }
    val centred = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    val chevrons = remember(mapView) { RouteOverlay(context.resources.displayMetrics.density).also { mapView.overlays.add(it) } }
    DisposableEffect(mapView) { onDispose { mapView.onDetach() } }
    LaunchedEffect(route) {
        @Suppress("UNCHECKED_CAST")
        val path = route.path as List<LatLon>
        chevrons.routes = listOf(path)
        val line = Polyline(mapView).apply { outlinePaint.color = settings.trackColor.value; outlinePaint.strokeWidth = settings.trackWidth.value }
        runLambda<Any?>(RouteOverlaySync(path, line, mapView, end, emptyList(), Polyline(mapView), ArrayList(),
            route.restricted as List<List<LatLon>>, ArrayList(), route.portage as List<List<LatLon>>, emptyList<Any>(), emptyList<Any>(), null))
        val first = path.firstOrNull()
        if (first != null) start.position = GeoPoint(first.lat, first.lon)
        runLambda<Any?>(RouteOverlaySync2(emptyList<Any>(), Polyline(mapView), mapView, first?.lat, first?.lon, start, 14.0,
            emptyList<Any>(), emptyList<Any>(), centred, null))
    }
    Scaffold(
        // The first commit's top bar of the route's map (ContentSlot variant 1: its name and date, back).
        topBar = { remember(route, onBack) { ContentSlot(asAction(onBack), route, 1) }.k(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        AndroidView(factory = { mapView }, modifier = Modifier.padding(padding).fillMaxSize())
    }
}

/** RouteMapScreen under the name ComposeInvoker2 kind 4 calls it by. */
@Composable
fun showRoute(route: SavedRoute, settings: Settings, onBack: () -> Unit) = RouteMapScreen(route, settings, onBack)
