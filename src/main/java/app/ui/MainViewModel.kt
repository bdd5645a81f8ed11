package app.ui

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.AlertMonitor
import app.battery.BleManager
import app.battery.BmsType
import app.battery.ChargeState
import app.conditions.ConditionsRepository
import app.location.LocationTracker
import app.position.PositionInfo
import app.route.DataProvider
import app.settings.CacheRefresher
import app.settings.Settings
import app.status.StatusMonitor
import app.trip.TripTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayDeque
import java.util.Locale
import kotlin.math.roundToInt

// ─── ViewModel ────────────────────────────────────────────────────────────────

open class MainViewModel(app: Application) : AndroidViewModel(app) {
    val repository    = CacheRefresher(app)
    val sensorSource = LocationTracker(app)
    val gpsProvider      = DataProvider(app, 1)
    val gpsEntries       = MutableStateFlow<List<app.trip.Config>>(emptyList())
    val gpsEntriesState  = gpsEntries.asStateFlow()
    val fileProvider     = DataProvider(app, 0)
    val fileEntries      = MutableStateFlow<List<app.route.SavedRoute>>(emptyList())
    val fileEntriesState = fileEntries.asStateFlow()
    val settingsState: StateFlow<Settings> =
        repository.settingsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, Settings())
    val position      = MutableStateFlow(PositionInfo())
    val positionState = position.asStateFlow()
    val tripRunning   = TripTracker.enabledState as StateFlow<Boolean>
    val tripState     = TripTracker.pausedState
    val tripStats     = TripTracker.statsState
    val tripPoints    = TripTracker.path
    val tripEvents    = TripTracker.events
    val alerts        = AlertMonitor.state
    val scanner       = BleManager.stateCollector as StateFlow<app.battery.BatteryHub>
    val deviceList    = combine(settingsState, scanner) { settings, scan -> mergeDevices(settings, scan) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val cachedLocations  = p.f1()
    val cachedTracks     = p.f1()
    val selection        = MutableStateFlow<Any?>(null)
    val selectionState   = selection.asStateFlow()
    val chargeState      = MutableStateFlow(ChargeState())
    val chargeStateFlow  = chargeState.asStateFlow()
    val conditions       = ConditionsRepository.state
    val status           = StatusMonitor.state

    /**
     * These are plain fields; updateTrackingJob reads shouldTrack and isPaused to decide whether a
     * job runs.
     */
    var isRecording    = false
    var isPaused       = false
    var shouldTrack    = false
    var foregroundMode = false
    var lastConditionsRefresh = 0L
    @JvmField var lastSpeed:      Float? = null
    @JvmField var startTime:      Long?  = null
    @JvmField var endTime:        Long?  = null
    var trackingJob:    Job?   = null

    /**
     * This runs before recentSpeeds and statusText below are initialized. viewModelScope launches
     * on Main.immediate, so an observer body can run before them, up to its first suspension. All
     * these jobs end when the ViewModel is cleared.
     */
    init {
        // the application, for the planner's actions that are handed no context (AppActions.startMapDownload)
        AppActions.appContext = app
        viewModelScope.launch { observeSettings(this@MainViewModel) }
        viewModelScope.launch { observeScanner(this@MainViewModel) }
        viewModelScope.launch { observePosition(this@MainViewModel) }
        viewModelScope.launch { observeTrip(this@MainViewModel) }
        viewModelScope.launch { observeCharge(this@MainViewModel) }
        viewModelScope.launch { observeAlerts(this@MainViewModel) }
        viewModelScope.launch { observeStatus(this@MainViewModel) }
        viewModelScope.launch { observeConditions(this@MainViewModel) }
        viewModelScope.launch { observeDevices(this@MainViewModel) }
    }

    /**
     * java.util.ArrayDeque is not synchronized. It is cleared whenever a new tracking job starts.
     */
    @JvmField val recentSpeeds   = ArrayDeque<Float>()

    /** Text built from position, settings, charge state and ticks; "--" until the first value. */
    val statusText = combine(position, settingsState, chargeState, flow { PollingLoop()(this) }) { pos, settings, charge, tick ->
        buildStatusText(this@MainViewModel, pos, settings, charge, tick)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "--")

    /**
     * Refreshes the conditions for the current position, taken from [position] or else from the
     * last known location of the first provider that has one. Runs at most every 10 minutes
     * unless [force] is set.
     */
    suspend fun refreshConditions(force: Boolean) {
        val value = settingsState.value
        // Nothing is refreshed while a trip is running or conditions are disabled.
        if (value.conditionsEnabled && !tripRunning.value) {
            val current = position.value
            val latitude = current.latitude
            val longitude = current.longitude
            val coordinates = if (latitude != null && longitude != null) {
                Pair(latitude, longitude)
            } else {
                val manager = getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                var found: Pair<Double, Double>? = null
                // The first provider with a fix wins, in this order. getLastKnownLocation can
                // throw, for example without location permission or for an unknown provider; that
                // provider is then skipped.
                for (provider in listOf("gps", "fused", "network")) {
                    val last = runCatching { manager.getLastKnownLocation(provider) }.getOrNull()
                    if (last != null) {
                        found = Pair(last.latitude, last.longitude)
                        break
                    }
                }
                found
            }
            if (coordinates != null) {
                // elapsedRealtime counts from boot and ignores wall-clock changes. With the stamp
                // at 0, a non-forced call within 10 minutes of boot is skipped.
                val now = SystemClock.elapsedRealtime()
                if (force || now - lastConditionsRefresh >= 600000L) {
                    // The stamp is set before the refresh, so a refresh that fails still blocks
                    // retries for 10 minutes.
                    lastConditionsRefresh = now
                    val application = getApplication<Application>()
                    withContext(Dispatchers.IO) {
                        ConditionsRepository.refresh(
                            application, value.conditionsSource, value.conditionsFormat,
                            coordinates.first, coordinates.second,
                        )
                    }
                }
            }
        }
    }

    /** Start or stop tracking, respecting the paused flag. */
    fun updateTrackingJob() {
        if (shouldTrack && !isPaused) {
            // The check is true for null, finished or cancelled jobs. An active job is left alone,
            // so repeated calls never start a second collector, and the state reset happens only
            // for a fresh job.
            if (trackingJob?.isActive != true) {
                recentSpeeds.clear()
                lastSpeed   = null
                startTime   = null
                endTime     = null
                trackingJob = viewModelScope.launch { runTracking(this@MainViewModel) }
            }
        } else {
            // cancel does not wait, so the old job may still be finishing when a new one starts.
            trackingJob?.cancel()
            trackingJob = null
        }
    }
    // ── Notification ──────────────────────────────────────────────────────────

    /** Cancels the notification with id 6. */
    fun cancelNotification() {
        val manager = getApplication<Application>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id must match the one used when the notification was posted.
        manager.cancel(6)
    }

    // ── Devices ───────────────────────────────────────────────────────────────

    /** Connects to the battery with [address], named and typed from the saved entry, else the scan result. */
    fun navigateToAddress(address: String) {
        val settings = settingsState.value
        // The saved entry takes priority over the scan result. Without either, the address is used
        // as the name and JBD as the type.
        val saved    = settings.batteries.find { it.address == address }
        val scanned  = (scanner.value.scanResults as List<app.battery.ScanDevice>).find { it.address == address }
        val name     = saved?.name ?: scanned?.name ?: address
        val bms      = saved?.bms  ?: scanned?.bms  ?: BmsType.JBD
        BleManager.connect(getApplication(), address, name, bms)
    }

    /** Returns a localized string. */
    fun getLocalizedString(resId: Int, vararg args: Any): String =
        getApplication<Application>().getString(resId, *args)

    // ── Uri ───────────────────────────────────────────────────────────────────

    fun loadFromUri(uri: Uri, onDone: () -> Unit, onFailure: (String) -> Unit) {
        // If the ViewModel is cleared first, the job is cancelled and neither callback may run.
        viewModelScope.launch { readUri(this@MainViewModel, onDone, onFailure, uri) }
    }

    // ── Tiles ─────────────────────────────────────────────────────────────────

    fun setTile(tile: Tile, enabled: Boolean) {
        // This dispatches on declaration order, so reordering Tile entries changes which function
        // runs. An ordinal above 4 throws.
        when (tile.ordinal) {
            0 -> viewModelScope.launch { applyFirstTile(this@MainViewModel, enabled) }
            1 -> viewModelScope.launch { applySecondTile(this@MainViewModel, enabled) }
            2 -> viewModelScope.launch { applyThirdTile(this@MainViewModel, enabled) }
            3 -> viewModelScope.launch { applyFourthTile(this@MainViewModel, enabled) }
            4 -> viewModelScope.launch { applyFifthTile(this@MainViewModel, enabled) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /** Converts [value] with the settings' unit factor and formats it with the configured decimals. */
        @JvmStatic fun formatSpeed(value: Float, settings: Settings): String = formatWithUnit(value, settings)

        fun formatWithUnit(value: Float, settings: Settings): String {
            // For example, 10 × 0.621 = 6.21 gives "6" at 0 decimals and "6.2" at 1. The default
            // locale may print "6,2".
            val converted = value * settings.unit.factor
            val decimals = settings.decimals
            return if (decimals <= 0) converted.roundToInt().toString()
            else String.format(Locale.getDefault(), "%.${decimals}f", converted)
        }
    }

    // ── Trips (location, trip recording and the trip store) ───────────────────

    /**
     * The recorded trips, newest first (gpsEntries under the name the trip jobs use): loaded by observeTrip, reloaded
     * after a save, rename, merge or import.
     */
    val boatState: MutableStateFlow<List<app.trip.Config>> get() = gpsEntries

    /** The trip list as the screens collect it. */
    @JvmField val boatFlow: StateFlow<List<app.trip.Config>> = gpsEntriesState

    /** The trip store under PathSimplifier's name. */
    val localDataProvider: DataProvider get() = gpsProvider

    /**
     * Loads the saved routes (ResultDispatcher) and the trip list (loadTile), then saves each trip the trip service publishes
     * when it stops (ServiceStarter). It starts from init: the lists are read on IO first, so the fields declared
     * after init exist when they are set.
     */
    suspend fun observeTrip(vm: MainViewModel) {
        ResultDispatcher(vm as AppViewModel)
        loadTile(vm)
        ServiceStarter(vm as AppViewModel).run()
    }

    // ── App start: the names the scaffold and the Java callers use ────────────

    /** The application context (XmlUriLoader, RouteRefreshSuspendLambda). */
    val context: Context get() = getApplication()

    /** The alarm message waiting for the user: ScreenContent shows it with [acknowledgeAlarm] as its button. */
    @JvmField val themeFlow: StateFlow<String?> = AlertMonitor.state

    /** The alarm dialog's button: the message is cleared. */
    fun acknowledgeAlarm() = AlertMonitor.acknowledge(context)

    /** A VIEW intent's URI (ActionCallbacks): imported as [loadFromUri] does. */
    fun handleUri(uri: Uri, onDone: () -> Unit, onFailure: (String) -> Unit) = loadFromUri(uri, onDone, onFailure)

    /** A dashboard tile switched on or off (ItemToggleHandler, DefaultsResetter). */
    fun onTileClicked(tile: ActionTarget, enabled: Boolean) = setTile(tile, enabled)

    // ── App start: the flows the scaffold collects (ScreenContent) and the names the jobs use ─────────────

    /** The settings repository under the setter jobs' name. */
    val settingsRepository: CacheRefresher get() = repository

    /** The application (UriImportTask, MapDataInitializer). */
    fun application(): Application = getApplication()

    /** The application under its minified name (MultiStepAction, MapDataInitializer). */
    fun d(): Application = getApplication()

    /** Going online (CacheClearer): the conditions of the position are fetched now. */
    suspend fun refreshLocation(force: Boolean) = refreshConditions(force)

    /** The settings behind [settingsState] as the Java callers read them (`trackFlow.state` / `.d` is an i2.U_2). */
    private val settingsHolder = i2.U_2(MutableStateFlow(settingsState.value))
    @JvmField val trackFlow: ReadonlyState<Settings> = ReadonlyState(settingsHolder)

    init {
        viewModelScope.launch { settingsState.collect { settingsHolder.value = it } }
    }

    /** The battery hub (scan results, links): BleManager's published state (`addressBookFlow.state`). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val addressBookFlow: ReadonlyState<app.battery.BatteryHub> =
        ReadonlyState(BleManager.hubState as i2.U_2<app.battery.BatteryHub>)

    /** The position (GPS fix with satellites). */
    @JvmField val weatherFlow: StateFlow<PositionInfo> = positionState

    /** The speed text of the dashboard's header. */
    @JvmField val combinedFlow: StateFlow<String> = statusText

    /** True while a trip is recorded. */
    @JvmField val unitsFlow: StateFlow<Boolean> = tripRunning

    /** The running trip's statistics. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val tripFlow: StateFlow<app.trip.TripStats> = tripStats as StateFlow<app.trip.TripStats>

    /**
     * True while auto-pause is suspended for the running trip (TripTracker.autoThresholdsEnabled: every sample counts as
     * moving); the trip tile's toggle (ViewModelFunction 4) sets it to the opposite.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val headingFlow: StateFlow<Boolean> = TripTracker.autoThresholdsEnabledState as StateFlow<Boolean>

    /** True while auto-pause holds the running trip (the trip tile's hint). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val depthFlow: StateFlow<Boolean> = tripState as StateFlow<Boolean>

    /** The dashboard battery's data (CraftHintBuilder kind 1: the preferred battery of the settings and the hub). */
    @JvmField val chartFlow: StateFlow<app.battery.BatteryData?> =
        combine(settingsState, addressBookFlow) { settings, hub ->
            CraftHintBuilder(3, null, 1).j(settings, hub, null) as app.battery.BatteryData?
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The range left at the speed and consumption of the dashboard battery, smoothed over Settings.rangeSmoothing. */
    @JvmField val selectedAddressFlow: StateFlow<app.battery.RangeEstimate?> = RangeSmoother().let { smoother ->
        combine(chartFlow, positionState, settingsState) { data, pos, settings -> RangeSample(data, pos.speedMs, settings.rangeSmoothing) }
            .map { smoother.rangeOf(it, android.os.SystemClock.elapsedRealtime()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /** The charge state of the dashboard battery. */
    @JvmField val dashboardFlow: StateFlow<ChargeState> = chargeStateFlow

    /** The weather warnings of the conditions. */
    @JvmField val alarmFlow: StateFlow<List<Any?>> =
        conditions.map { it.warnings as List<Any?> }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The track of the running trip (the live map's line). */
    @JvmField val windFlow: StateFlow<List<app.trip.GeoPointData>> = TripTracker.path

    /** The history screen's data (app.history.DataSnapshot): none yet. */
    @JvmField val appSettingsFlow: StateFlow<Any?> = MutableStateFlow(null)

    /** The saved routes. */
    @JvmField val settingsFlow: StateFlow<List<Any?>> = fileEntriesState

    /** App start: the settings and the dashboard battery's data go on to the trip tracker and the map-data address. */
    init {
        viewModelScope.launch { StartupJob(this@MainViewModel as? AppViewModel ?: return@launch).run() }
    }
}
