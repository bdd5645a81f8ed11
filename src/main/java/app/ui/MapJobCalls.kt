package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.battery.BatteryHub
import app.route.AppConfig
import app.route.CacheStore
import app.route.FileItem
import app.route.LatLon
import app.route.MapDataTile
import app.settings.Settings
import app.trip.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.util.BoundingBox
import java.io.File

/*
 * What the first commit's Kotlin jobs of the map, the weather map, the map-data page and the app
 * start call under names of their own: mostly the first commit's Java suspend lambdas and helpers
 * that do the same work (run through runLambda, MapDataCalls.kt).
 */

// ── The weather map (TileDownloadJob) ─────────────────────────────────────────

/**
 * One frame job of the weather map (WriteFilesJob): ProcessItemJob's body, which loads the frame
 * [index] of [names] into [store] unless it is there.
 */
object RouteListEffect {
    suspend fun writeFiles(store: Q.w_2, names: List<Any>, dir: File, index: Int) {
        runLambda<Any?>(ProcessItemJob(index, store, names, dir, null))
    }
}

/** The (value, velocity) callback of an animation that writes each frame's value into [state] (ResetOffsetLambda). */
class FloatStateLambda(
    @Suppress("unused") private val kind: Int,
    private val state: MutableFloatState,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.floatValue = value
    }
}

// ── The map (MapZoomTracker) ─────────────────────────────────────────────────

/** A box in degrees: west, south, east and north edge. */
class GeoBounds(
    val leftEdge: Double,
    val bottomEdge: Double,
    val rightEdge: Double,
    val topEdge: Double,
) {
    /** The box grown about its centre by [factor] in both directions. */
    fun expandBox(factor: Double): GeoBounds {
        val halfWidth = (rightEdge - leftEdge) * factor / 2.0
        val halfHeight = (topEdge - bottomEdge) * factor / 2.0
        val centerLon = (leftEdge + rightEdge) / 2.0
        val centerLat = (bottomEdge + topEdge) / 2.0
        return GeoBounds(centerLon - halfWidth, centerLat - halfHeight, centerLon + halfWidth, centerLat + halfHeight)
    }

    override fun equals(other: Any?): Boolean = other is GeoBounds && other.leftEdge == leftEdge &&
        other.bottomEdge == bottomEdge && other.rightEdge == rightEdge && other.topEdge == topEdge

    override fun hashCode(): Int = listOf(leftEdge, bottomEdge, rightEdge, topEdge).hashCode()

    override fun toString(): String = "GeoBounds($leftEdge, $bottomEdge, $rightEdge, $topEdge)"
}

/** The osmdroid box as a GeoBounds. */
fun BoundingBox.boxOf(): GeoBounds = GeoBounds(lonWest, latSouth, lonEast, latNorth)

// ── The map-data page (FileImportJob) and the planner (PrepareMapDataAction) ──

/** Downloads the tile of [item] into this directory again; null when it failed (FileSaveCoroutine). */
suspend fun File.TripReader(item: FileItem): File? = FileSaveCoroutine(this, item.settings)

/** The trips stored in this directory, newest first (CacheStore.loadAll). */
suspend fun File.LoadTracksBlock(): List<Config> = CacheStore(this).loadAll()

/** Downloads one map-data tile into [dir] from the configured server (AppConfig.saveRoute); null when it failed. */
fun saveMapRegion(dir: File, region: MapDataTile): File? = AppConfig.saveRoute(dir, region)

/** The route search after the map data is in: SettingsScreens.importRoutes with the same arguments. */
fun startRouting(
    scope: CoroutineScope,
    routeState: MutableState<*>,
    context: android.content.Context,
    settings: Settings,
    statusState: MutableState<*>,
    busyState: MutableState<*>,
    errorState: MutableState<*>,
    target: LatLon,
    origin: LatLon?,
) = importRoutes(
    f2.w_2.of(scope) as f2.w_2, G.b0_2.of(routeState), context, settings, G.b0_2.of(statusState),
    G.b0_2.of(busyState), G.b0_2.of(errorState), target, origin,
)

/**
 * HomeAction kind 0: the corridor's map-data tiles from [origin] to [target] that are missing (of those the server
 * has) or outdated by its index are looked up; with none (or a target beyond the planner's reach) the route search
 * starts at once, else their FetchResult goes to [planState] (the map-data dialog).
 */
fun planRoute(context: android.content.Context, scope: f2.w_2, settings: Settings, origin: LatLon, target: LatLon,
    planState: G.b0_2, routeState: G.b0_2, statusState: G.b0_2, busyState: G.b0_2, errorState: G.b0_2) {
    scope.launch {
        busyState.value = true
        errorState.value = null
        val plan = withContext(Dispatchers.IO) {
            val dir = File(context.filesDir, "mapdata").apply { mkdirs() }
            val tiles = AppConfig.tilesForRoute(listOf(origin, target), app.route.WaterwayRouter.CORRIDOR_DEG)
            val index = if (app.route.WaterwayRouter.distance(origin, target) > app.route.WaterwayRouter.MAX_DISTANCE_M) null
                else loadTileIndex(AppConfig.mapDataUrl)
            val missing = AppConfig.missingTiles(dir, tiles).filterTo(ArrayList()) { index?.tiles?.containsKey(it.key()) == true }
            val outdated: List<MapDataTile> = if (index == null) emptyList() else runLambda(TrackFilterSuspendLambda(dir, index, tiles, null))
            FetchResult(missing, outdated, target)
        }
        busyState.value = false
        if (plan.missing.isEmpty() && plan.outdated.isEmpty()) {
            importRoutes(scope, routeState, context, settings, statusState, busyState, errorState, target, origin)
        } else {
            planState.value = plan
        }
    }
}

/** LaunchSyncAction's job: prepareMapData with its captures (the target first, the origin after the plan state). */
class SyncJob(
    private val context: android.content.Context,
    private val regions: ArrayList<*>,
    private val target: LatLon,
    private val progress: G.f0_2,
    private val planState: G.b0_2,
    private val origin: LatLon,
    private val scope: f2.w_2,
    private val routeState: G.b0_2,
    private val settings: Settings,
    private val statusState: G.b0_2,
    private val busyState: G.b0_2,
    private val errorState: G.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        prepareMapData(context, regions as ArrayList<MapDataTile>, target, progress, planState, origin, this.scope, routeState,
            settings, statusState, busyState, errorState)
    }
}

/** The scope of the planner's actions that are handed none (AppActions.startMapDownload): the app's lifetime. */
private val plannerScope = MainScope()

/**
 * AppActions.startMapDownload: the corridor's missing map-data tiles from the server of [settings] (TileDownloadTask), then the route
 * search (a LINE: the straight leg) into [routeState] as its RouteResult, for the craft stored by then (its caller,
 * DownloadAction, hands the new craft to the craft setter first; [settings] are those from before).
 */
fun downloadAndPlan(context: android.content.Context, settings: Settings, routeState: MutableState<Any?>, origin: LatLon,
    destination: LatLon, mode: app.route.WayKind) {
    plannerScope.launch {
        routeState.value = withContext(Dispatchers.IO) {
            val dir = File(context.filesDir, "mapdata").apply { mkdirs() }
            if (mode == app.route.WayKind.LINE) {
                app.route.RouteOk(arrayListOf(origin, destination), ArrayList<Any>(), ArrayList<Any>(), 0.0, emptyList<Any>(), 0.0,
                    0.0, 0.0, emptyList<Any>())
            } else {
                runLambda<Any?>(TileDownloadTask(origin, destination, settings, dir, null))
                val craft = app.settings.CacheRefresher(context).first().craft
                runLambda<Any?>(TripLoader(origin, destination, craft, dir, null))
            }
        }
    }
}

// ── App start (StartupJob) and the settings collector (FlowCollector) ────────

/**
 * The settings, battery hub and trip flag as they come: the settings go to the trip tracker's
 * auto-pause thresholds and the map-data address (SpeedUpdater's settings collector), the
 * dashboard battery's data to the trip's energy count (its battery collector, which counts only
 * while a trip runs).
 */
fun onStartupValues(settings: Settings, hub: BatteryHub, @Suppress("UNUSED_PARAMETER") tripRunning: Boolean) {
    SpeedUpdater.SETTINGS_COLLECTOR.l(settings, null)
    SpeedUpdater.BATTERY_COLLECTOR.l(CraftHintBuilder(3, null, 1).j(settings, hub, null), null)
}

/** Hands the stored settings to the trip tracker and the map-data address (SpeedUpdater's settings collector). */
@Suppress("UNUSED_PARAMETER")
fun MainViewModel.applySettings(settings: Settings, routes: List<Any?>) {
    SpeedUpdater.SETTINGS_COLLECTOR.l(settings, null)
}
