@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.locale.Language
import app.route.AppConfig
import app.route.FileItem
import app.route.MapDataTile
import app.route.TileIndex
import app.settings.AlarmSound
import app.settings.Settings
import java.io.File
import java.util.Locale
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the settings pages that
 * app/devices/actions/SettingsContent.java shows. Each page is a top bar with a back (or menu) button over the first
 * commit's page body (CardComposable kind 1: a scrolling column); where the first commit holds a page's content
 * lambda (SettingsScreenContent, TripSummaryContent, SettingsContent2, RadarContent, ContentLambda2, MapScreenContent)
 * the page runs it, and the rows of the others are its controls: the choice row SegmentedButtonRow (settingsSegment),
 * the int slider with CounterUpdater (RangeInput), the decimal field with RatingParser (floatSetting). Every control
 * shows the stored value and hands a change to the setter the caller passes.
 */

/**
 * A page: [title] in the top bar, [onBack] on its navigation button (a menu icon when [menu]; else the first commit's
 * title-and-back bar, ComposableBlock kind 4), [content] in its body.
 */
@Composable
fun SettingsPage(title: String, onBack: () -> Unit, menu: Boolean = false, content: @Composable () -> Unit) =
    if (menu) SettingsPage({ Text(title) }, onBack, true, content)
    else SettingsPage({ ComposableBlock(title, asAction(onBack), X1.a.i()).invoke(G.p_2.wrap(currentComposer), 0) }, content)

/** A page whose top bar shows [title]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(title: @Composable () -> Unit, onBack: () -> Unit, menu: Boolean, content: @Composable () -> Unit) =
    SettingsPage({ TopAppBar(title = title, navigationIcon = { if (menu) MenuButton(onBack) else BackButton(onBack) }) }, content)

/** A page under [topBar]. */
@Composable
fun SettingsPage(topBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    Scaffold(topBar = topBar) { innerPadding ->
        val body = O.f_2.b(-1, content, currentComposer)
        remember(body) { CardComposable(body, 1) }.j(r.K_2.of(innerPadding), G.p_2.wrap(currentComposer), 0)
    }
}

/** A group of a page's rows under [title], in a card (CardComposable kind 0: the card's column). */
@Composable
fun SettingsSection(title: String, content: @Composable () -> Unit) {
    SectionHeader(title)
    Card(Modifier.fillMaxWidth()) {
        val body = O.f_2.b(-2, content, currentComposer)
        Column(Modifier.padding(horizontal = 16.dp)) {
            remember(body) { CardComposable(body, 0) }.j(r.ColumnScopeRef.a, G.p_2.wrap(currentComposer), 0)
        }
    }
}

/** A menu entry: its title and an arrow; a tap runs [onClick]. */
@Composable
fun MenuEntry(title: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
    HorizontalDivider()
}

/**
 * A whole number in [min]..[max] set with a slider in steps of [step]; the value is shown beside the title with
 * [unit], and the first commit's CounterUpdater hands it (the slider's value, truncated) to [onChange] when the
 * slider is let go.
 */
@Composable
fun RangeInput(title: String, value: Int, min: Int, max: Int, step: Int, unit: String, onChange: (Any?) -> Unit) {
    val current = remember(value) { G.SnapshotFloatState(value.toFloat()) }
    val finished = remember(current, onChange) { CounterUpdater(functions.OneArgFunction.of(onChange), current, 0) }
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text("${current.floatValue.toInt()} $unit", style = MaterialTheme.typography.bodyLarge)
        }
        Slider(
            value = current.floatValue,
            onValueChange = { current.floatValue = it },
            onValueChangeFinished = { finished.c() },
            valueRange = min.toFloat()..max.toFloat(),
            steps = ((max - min) / step - 1).coerceAtLeast(0),
        )
    }
}

/**
 * A decimal setting: [title] and [unit] over a text field showing [value] in the unit ([scale] times the stored
 * value); the first commit's RatingParser keeps the digits (a comma taken as the point, at most 5 characters) and
 * hands each change, divided by [scale] and kept within 0..10, to [onChange].
 */
@Composable
fun floatSetting(title: String, value: Float, unit: String, scale: Double, onChange: (Any?) -> Unit) {
    val text = remember { mutableStateOf<Any?>(String.format(Locale.US, "%.1f", value * scale)) }
    @Suppress("UNCHECKED_CAST")
    val parser = remember(onChange, scale) { RatingParser(asSetter(onChange), scale, G.b0_2.of(text)) as (String) -> Unit }
    OutlinedTextField(
        value = text.value as String,
        onValueChange = parser,
        label = { Text("$title ($unit)") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}

/** An alarm: its switch, the sound it plays and a button that plays that sound once ([onTest]). */
@Composable
fun showAlarmSound(title: String, on: Boolean, sound: AlarmSound, onToggle: (Boolean) -> Unit, onSound: (Any?) -> Unit, onTest: () -> Unit) {
    SwitchSettingRow(title, on, onToggle)
    showAlarmSound(stringResource(R.string.alarm_sound), sound, onSound)
    OutlinedButton(onClick = onTest, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.alarm_sound_test)) }
}

/**
 * The settings menu (Screen.SETTINGS): one entry per page, in the order of the caller's links; the developer page
 * only while [devMode] is on. The top bar's button opens the drawer.
 */
@Composable
fun SettingsMenuScreen(
    onDashboard: () -> Unit,
    onNotification: () -> Unit,
    onAlarms: () -> Unit,
    onAppearance: () -> Unit,
    onTracks: () -> Unit,
    onGps: () -> Unit,
    onNavigation: () -> Unit,
    onMenu: () -> Unit,
    devMode: Boolean,
    onDeveloper: () -> Unit,
) {
    SettingsPage(stringResource(R.string.nav_settings), onMenu, menu = true) {
        MenuEntry(stringResource(R.string.settings_dashboard), onDashboard)
        MenuEntry(stringResource(R.string.notif_enabled), onNotification)
        MenuEntry(stringResource(R.string.settings_alarms), onAlarms)
        MenuEntry(stringResource(R.string.settings_appearance), onAppearance)
        MenuEntry(stringResource(R.string.settings_tracks), onTracks)
        MenuEntry(stringResource(R.string.settings_gps), onGps)
        MenuEntry(stringResource(R.string.settings_navigation), onNavigation)
        if (devMode) MenuEntry(stringResource(R.string.settings_developer), onDeveloper)
    }
}

/**
 * The status notification page (Screen.SETTINGS_NOTIF): the first commit's MapScreenContent kind 3 (shown at all,
 * shown also while no trip runs, a switch per value it lists) with the three setters in its order.
 */
@Composable
fun ForwardWindowScreen(
    settings: Settings,
    onEnabled: (Any?) -> Unit,
    onAlways: (Any?) -> Unit,
    onFields: (Any?) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.notif_enabled), onBack) {
        remember(settings, onEnabled, onAlways, onFields) {
            MapScreenContent(settings, asSetter(onEnabled), asSetter(onAlways), asSetter(onFields), 3)
        }.k(G.p_2.wrap(currentComposer), 0)
    }
}

/**
 * The alarms page (Screen.SETTINGS_GENERAL): the anchor, charge and weather alarms each with its sound and a test
 * button, the low-charge threshold and the charge target.
 */
@Composable
fun TripDetectionScreen(
    settings: Settings,
    onLowSoc: (Any?) -> Unit,
    onAnchorAlarm: (Boolean) -> Unit,
    onAnchorSound: (Any?) -> Unit,
    onSocAlarm: (Boolean) -> Unit,
    onSocSound: (Any?) -> Unit,
    onChargeTarget: (Any?) -> Unit,
    onWeatherEnabled: (Boolean) -> Unit,
    onWeatherAlarm: (Boolean) -> Unit,
    onWeatherSound: (Any?) -> Unit,
    onTestAnchor: () -> Unit,
    onTestSoc: () -> Unit,
    onTestWeather: () -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.settings_alarms), onBack) {
        SettingsSection(stringResource(R.string.anchor_notification_channel)) {
            showAlarmSound(stringResource(R.string.alarm_anchor), settings.anchorAlarmOn, settings.anchorSound, onAnchorAlarm, onAnchorSound, onTestAnchor)
        }
        SettingsSection(stringResource(R.string.battery_title)) {
            showAlarmSound(stringResource(R.string.alarm_low_charge), settings.socAlarmOn, settings.socSound, onSocAlarm, onSocSound, onTestSoc)
            RangeInput(stringResource(R.string.alarm_low_charge_level), settings.lowSocPercent, 5, 95, 5, "%", onLowSoc)
            RangeInput(stringResource(R.string.charge_target), settings.chargeTargetSoc, 50, 100, 5, "%", onChargeTarget)
            SettingHint(stringResource(R.string.charge_target_hint))
        }
        SettingsSection(stringResource(R.string.nav_weather)) {
            SwitchSettingRow(stringResource(R.string.weather_warnings), settings.weatherWarnEnabled, onWeatherEnabled)
            if (settings.weatherWarnEnabled) {
                showAlarmSound(stringResource(R.string.alarm_weather), settings.weatherAlarmOn, settings.weatherSound, onWeatherAlarm, onWeatherSound, onTestWeather)
            }
        }
    }
}

/**
 * The tracks page (Screen.SETTINGS_TRACKS): the first commit's TripSummaryContent kind 1 (track colour, width and
 * arrows; auto-pause and its two thresholds) with the six setters in its order.
 */
@Composable
fun DisplaySettingsScreen(
    settings: Settings,
    onTrackColor: (Any?) -> Unit,
    onTrackWidth: (Any?) -> Unit,
    onTrackArrows: (Any?) -> Unit,
    onAutoPause: (Any?) -> Unit,
    onAutoPauseAmps: (Any?) -> Unit,
    onAutoPauseSpeed: (Any?) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.settings_tracks), onBack) {
        remember(settings, onTrackColor, onTrackWidth, onTrackArrows, onAutoPause, onAutoPauseAmps, onAutoPauseSpeed) {
            TripSummaryContent(
                settings, asSetter(onTrackColor), asSetter(onTrackWidth), asSetter(onTrackArrows), asSetter(onAutoPause),
                asSetter(onAutoPauseAmps), asSetter(onAutoPauseSpeed),
            )
        }.k(G.p_2.wrap(currentComposer), 0)
    }
}

/**
 * The navigation and map page (Screen.SETTINGS_NAV): the first commit's SettingsScreenContent mode 1 (craft, map
 * orientation, boat marker, seamarks, the link to the map data), then the online data switch: it runs the
 * first commit's CacheClearer, which stores it (the weather map and the map-data layers follow it).
 */
@Composable
fun AlertSettingsScreen(
    settings: Settings,
    onCraft: (Any?) -> Unit,
    onSeamarks: (Any?) -> Unit,
    onOrientation: (Any?) -> Unit,
    onBoatMarker: (Any?) -> Unit,
    onMapData: () -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.settings_navigation), onBack) {
        remember(settings, onCraft, onOrientation, onBoatMarker, onSeamarks, onMapData) {
            SettingsScreenContent(settings, fn1(onCraft), fn1(onOrientation), fn1(onBoatMarker), fn1(onSeamarks), fn0(onMapData))
        }.invoke(G.p_2.wrap(currentComposer), 0)
        val context = LocalContext.current
        val online by remember(context) { onlineFlow(context) }.collectAsState(true)
        val owner = LocalViewModelStoreOwner.current
        SwitchSettingRow(stringResource(R.string.online_data), online) { on ->
            val vm = ViewModelProvider(owner!!)[AppViewModel::class.java]
            vm.viewModelScope.launch { CacheClearer(vm, on) }
        }
        SettingHint(stringResource(R.string.online_data_hint))
    }
}

/**
 * The appearance page (Screen.SETTINGS_APPEARANCE): the first commit's ContentLambda2 kind 1 (theme, keep the screen
 * on, the app's language) with its setters.
 */
@Composable
fun GeneralSettingsScreen(
    settings: Settings,
    onTheme: (Any?) -> Unit,
    onKeepScreenOn: (Any?) -> Unit,
    language: Language,
    onLanguage: (Any?) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.settings_appearance), onBack) {
        remember(settings, onTheme, onKeepScreenOn, language, onLanguage) {
            ContentLambda2(settings, asSetter(onTheme), asSetter(onKeepScreenOn), language, asSetter(onLanguage))
        }.k(G.p_2.wrap(currentComposer), 0)
    }
}

/**
 * The developer page (Screen.SETTINGS_DEV): test updates on or off; [onLeave] ends them and goes back to the
 * settings (ActionRunnable2 kind 13); the BLE diagnostics, their scan and run through [onRequest], the caller's
 * permission gate.
 */
@Composable
fun UpdateSettingsScreen(
    devUpdates: Boolean,
    onDevUpdates: (Boolean) -> Unit,
    onRequest: (Any?) -> Unit,
    onLeave: () -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.settings_developer), onBack) {
        SwitchSettingRow(stringResource(R.string.dev_updates), devUpdates, onDevUpdates)
        SettingHint(stringResource(R.string.dev_updates_hint))
        ButtonSettingRow(stringResource(R.string.dev_updates_end), devUpdates, onLeave)
        BleDiagnostics(onRequest)
    }
}

/**
 * The map data page (Screen.SETTINGS_MAPDATA): the server the offline map data comes from ([onServer] stores it,
 * the setting's present value is [server]; messageAction tests and stores it), the download of the cells around the
 * position with its progress, the failed cells with their retry, the cached tiles' count and size and their deletion.
 */
@Composable
fun LocationNoteScreen(latitude: Double?, longitude: Double?, server: String?, onServer: (String) -> Unit, onBack: () -> Unit) {
    SettingsPage(stringResource(R.string.mapdata_title), onBack) {
        // The page body is the first commit's RadarContent; its state as its constructor and actions take it.
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val appScope = remember(coroutineScope) { scope.AppScope(coroutineScope.coroutineContext) }
        val cache = remember { File(context.filesDir, "mapdata") }
        val warning = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
        val running = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
        val progress = remember { G.SnapshotIntState(0) }
        val total = remember { G.SnapshotIntState(0) }
        val entries = remember { G.b0_2.of(mutableStateOf<Any?>(emptyList<FileItem>())) }
        val indexError = remember { G.b0_2.of(mutableStateOf<Any?>(null)) }
        var index by remember { mutableStateOf<TileIndex?>(null) }
        var plan by remember { mutableStateOf<Pair<List<MapDataTile>, Long>>(Pair(emptyList(), 0L)) }
        val url = AppConfig.normalizeUrl(server)
        LaunchedEffect(url) {
            entries.value = withContext(Dispatchers.IO) { scanDirectory(cache) }
            index = withContext(Dispatchers.IO) { loadTileIndex(url) }
            indexError.value = if (index == null) url else null
        }
        // The 1° cells around the position that are missing (and the index has) or outdated (by the index date),
        // and their size from the index; computed again when the cache listing changes.
        val cells = remember(latitude?.let { floor(it) }, longitude?.let { floor(it) }) {
            if (latitude != null && longitude != null) AppConfig.tilesAround(latitude, longitude, 1) else ArrayList()
        }
        val listed = entries.value
        val tileIndex = index
        LaunchedEffect(cells, tileIndex, listed) {
            plan = withContext(Dispatchers.IO) {
                val missing = AppConfig.missingTiles(cache, cells).filter { tileIndex == null || tileIndex.tiles.containsKey(it.key()) }
                val outdated: List<MapDataTile> = if (tileIndex == null) emptyList() else runLambda(TrackFilterSuspendLambda(cache, tileIndex, cells, null))
                val tiles = missing + outdated
                Pair(tiles, tiles.sumOf { (tileIndex?.tiles?.get(it.key()) as? Long) ?: 0L })
            }
        }
        // After a download with failures, the cells still to fetch are the failed ones.
        val failed = if (warning.value == true && running.value != true) plan.first else emptyList()
        RadarContent(latitude, longitude, plan.first, appScope, cache, failed, server.orEmpty(), functions.OneArgFunction.of(onServer),
            running, progress, total, warning, entries, plan.second, indexError).invoke(G.p_2.wrap(currentComposer), 0)
    }
}
