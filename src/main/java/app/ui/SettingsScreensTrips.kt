@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.route.SavedRoute
import app.settings.Settings
import app.trip.Config
import kotlinx.coroutines.launch

/*
 * SettingsScreens (a Kotlin file facade, see SettingsScreens.kt): the trip and route pages (issue 18, J08-J16) that
 * app/devices/actions/SettingsContent calls: TRIPS, TRIP_DETAIL, TRIP_MAP, ROUTE_DETAIL and ROUTE_MAP. Each page
 * only calls the callbacks SettingsContent hands in; the jobs themselves (delete, merge, rename, follow, import,
 * recompute) are the view model's.
 */

/**
 * The TRIPS page: a tab for the recorded [trips] and one for the saved [routes] ([selectedTab] 0 or 1,
 * [onSelectTab] switches). A tap on a row opens it ([onOpenTrip] with the Config, [onOpenRoute] with the SavedRoute);
 * "Select" starts edit mode, where taps (and the checkboxes) toggle rows in the selection and the bar offers, for
 * the selected trips, delete ([onDeleteTrips] with the set of ids), merge (two or more: TrackMerger in the view
 * model) and share ([onShareTrips] with the set of ids: a GPX file each through the share sheet), and for the
 * selected routes delete ([onDeleteRoutes]) and share. "Import GPX" picks a file and hands its URI to [onImport]; the
 * menu icon runs [onBack] (the drawer toggle).
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    val scope = rememberCoroutineScope()
    val vm: AppViewModel = viewModel()
    var editing by remember { mutableStateOf(false) }
    var selected by remember { mutableStateOf(emptySet<Long>()) }
    val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) onImport(uri)
    }
    val toggle: (Long?) -> Unit = { id -> if (id != null) selected = if (id in selected) selected - id else selected + id }
    val tab = if (selectedTab == 1) 1 else 0
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (editing) "${selected.size} selected" else "Trips and routes") },
                navigationIcon = { MenuButton(onBack) },
                actions = {
                    if (editing) {
                        TextButton(onClick = { editing = false; selected = emptySet() }) { Text("Done") }
                    } else {
                        TextButton(onClick = { editing = true }) { Text("Select") }
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            TabRow(selectedTabIndex = tab) {
                Tab(selected = tab == 0, onClick = { selected = emptySet(); onSelectTab(0) }, text = { Text("Trips") })
                Tab(selected = tab == 1, onClick = { selected = emptySet(); onSelectTab(1) }, text = { Text("Routes") })
            }
            if (editing && selected.isNotEmpty()) {
                androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(8.dp)) {
                    OutlinedButton(onClick = {
                        if (tab == 0) onDeleteTrips(selected) else onDeleteRoutes(selected)
                        selected = emptySet(); editing = false
                    }) { Text("Delete") }
                    if (tab == 0) {
                        if (selected.size >= 2) {
                            OutlinedButton(onClick = {
                                val ids = selected
                                scope.launch { TrackMerger(vm, {}, ids).run() }
                                selected = emptySet(); editing = false
                            }, Modifier.padding(start = 8.dp)) { Text("Merge") }
                        }
                        OutlinedButton(onClick = { onShareTrips(selected) }, Modifier.padding(start = 8.dp)) { Text("Share") }
                    } else {
                        OutlinedButton(onClick = {
                            val chosen = ArrayList<Any>(routes.filterNotNull().filter { itemId(it) in selected })
                            scope.launch { ShareGpxFilesJob(context, chosen).run() }
                        }, Modifier.padding(start = 8.dp)) { Text("Share") }
                    }
                }
            }
            if (tab == 0) {
                if (trips.isEmpty()) {
                    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { Text("No trips recorded yet.") }
                } else {
                    LazyColumn(Modifier.weight(1f)) {
                        items(trips.filterIsInstance<Config>()) { trip ->
                            bookmarkRow(trip, trip.id in selected, { toggle(trip.id) }, {
                                if (editing) toggle(trip.id) else onOpenTrip(trip)
                            })
                        }
                    }
                }
            } else {
                Box(Modifier.weight(1f)) {
                    selectableBookmarkList(routes, selected, { id -> toggle(id as Long?) }, { route ->
                        if (editing) toggle(itemId(route)) else onOpenRoute(route)
                    }, Modifier)
                }
            }
            Button(onClick = { importer.launch(arrayOf("*/*")) }, Modifier.padding(8.dp)) { Text("Import GPX") }
        }
    }
}

/**
 * The TRIP_DETAIL page of [trip]: its name (rename through [onRename] with the new name), start, its statistics
 * (with the battery lines when the trip has energy readings), a small picture of the track, and the buttons "Map"
 * ([onShowMap]), "Follow as route" ([onFollow]) and "Share" (its GPX through the share sheet); back: [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    val scope = rememberCoroutineScope()
    var renaming by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(tripTitle(trip)) },
                navigationIcon = { BackButton(onBack) },
                actions = { TextButton(onClick = { renaming = true }) { Text("Rename") } },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
            StatRow("Start", AppActions.formatTime(trip.startTime))
            StatRow("End", AppActions.formatTime(trip.endTime))
            StatRow("Points", trip.points.size.toString())
            TripStatsPanel(statsOf(trip), settings, trip.energyWh > 0f || trip.capacityAh > 0f)
            TrackSketch(trip.points, Modifier.fillMaxWidth().height(160.dp).padding(16.dp))
            androidx.compose.foundation.layout.Row(Modifier.padding(8.dp)) {
                Button(onClick = onShowMap) { Text("Map") }
                OutlinedButton(onClick = onFollow, Modifier.padding(start = 8.dp), enabled = trip.hasTrack()) { Text("Follow as route") }
                OutlinedButton(onClick = { scope.launch { ShareGpxIntent(context, arrayListOf(trip)).run() } }, Modifier.padding(start = 8.dp)) { Text("Share") }
            }
        }
    }
    if (renaming) {
        RenameDialog(trip.label ?: "", { renaming = false }, { name -> renaming = false; onRename(name) })
    }
}

/** The TRIP_MAP page: the track of [trip] on the map, in the settings' orientation; back: [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TripMapScreen(trip: Config, settings: Settings, onBack: () -> Unit) {
    Scaffold(
        // The first commit's top bar of the trip's map (ContentSlot variant 3: its label and start, back).
        topBar = { remember(trip, onBack) { ContentSlot(asAction(onBack), trip, 3) }.k(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            TrackMap(trip.points, null, null, null, settings.mapOrientation, {}, 0f, false, 0)
        }
    }
}

/** TripMapScreen under the name ComposeInvoker2 kind 6 calls it by. */
@Composable
fun showSettingsScreen(trip: Config, settings: Settings, onBack: () -> Unit) = TripMapScreen(trip, settings, onBack)

/**
 * The ROUTE_DETAIL page of [route]: its name and date, craft, length and the metres upstream, downstream, restricted
 * and to carry; the buttons "Follow" ([onFollow]), "Recompute" ([onRecompute] with a callback that gets null on
 * success or the failure reason, shown here), "Map" ([onShowMap]), "Rename" ([onRename] with the new name) and
 * "Delete" ([onDelete]); back: [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    var renaming by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    Scaffold(
        topBar = { TopAppBar(title = { RouteTitle(route.name, route.createdAt, 20) }, navigationIcon = { BackButton(onBack) }) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
            StatRow("Craft", route.craft?.toString() ?: "")
            StatRow("Length", AppActions.formatKm(routeLength(route)))
            StatRow("Upstream", AppActions.formatKm(route.upstreamM))
            StatRow("Downstream", AppActions.formatKm(route.downstreamM))
            if (route.restrictedM > 0) StatRow("Restricted", AppActions.formatKm(route.restrictedM))
            if (route.portageM >= 1) StatRow("Portage", AppActions.formatDistance(route.portageM))
            message?.let { Text(it, Modifier.padding(8.dp)) }
            androidx.compose.foundation.layout.Row(Modifier.padding(8.dp)) {
                Button(onClick = onFollow) { Text("Follow") }
                OutlinedButton(onClick = onShowMap, Modifier.padding(start = 8.dp)) { Text("Map") }
                OutlinedButton(onClick = {
                    message = "Recomputing…"
                    // a U1.c_2: CoroutineActionRunner 0 casts the callback to it
                    onRecompute(U1.c_2<Any?, Any?> { reason -> message = if (reason == null) "Route recomputed." else "Route failed: $reason"; Unit })
                }, Modifier.padding(start = 8.dp)) { Text("Recompute") }
            }
            androidx.compose.foundation.layout.Row(Modifier.padding(8.dp)) {
                OutlinedButton(onClick = { renaming = true }) { Text("Rename") }
                OutlinedButton(onClick = onDelete, Modifier.padding(start = 8.dp)) { Text("Delete") }
            }
        }
    }
    if (renaming) {
        RenameDialog(route.name ?: "", { renaming = false }, { name -> renaming = false; onRename(name) })
    }
}

/** The ROUTE_MAP page: the path of [route] on the map; back: [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RouteMapScreen(route: SavedRoute, settings: Settings, onBack: () -> Unit) {
    Scaffold(
        // The first commit's top bar of the route's map (ContentSlot variant 1: its name and date, back).
        topBar = { remember(route, onBack) { ContentSlot(asAction(onBack), route, 1) }.k(G.p_2.wrap(currentComposer), 0) },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            TrackMap(route.path ?: route.points ?: emptyList<Any>(), null, null, null, settings.mapOrientation, {}, 0f, false, 0)
        }
    }
}

/** RouteMapScreen under the name ComposeInvoker2 kind 4 calls it by. */
@Composable
fun showRoute(route: SavedRoute, settings: Settings, onBack: () -> Unit) = RouteMapScreen(route, settings, onBack)
