@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.route.AppConfig
import app.route.FileItem
import app.route.SpeedSettings
import app.route.TileIndex
import java.io.File
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.locale.Language
import app.settings.AlarmSound
import app.settings.CacheRefreshAction
import app.settings.CraftType
import app.settings.MapOrientation
import app.settings.Settings
import app.settings.SettingsColor
import app.settings.SettingsMetric
import app.settings.SettingsUnit
import java.util.Locale
import kotlin.math.roundToInt

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the settings pages that
 * app/devices/actions/SettingsContent.java shows (issue 20). Each page is a top bar with a back (or menu) button
 * and a scrolling column of the controls of its settings; every control shows the stored value and hands a change
 * to the setter the caller passes (SettingsSetterReference/2 under their R8 names MultiArgLambda/IndexedAction).
 */

/** A page: [title] in the top bar, [onBack] on its navigation button (a menu icon when [menu]), [content] scrolling. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(title: String, onBack: () -> Unit, menu: Boolean = false, content: @Composable ColumnScope.() -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (menu) {
                        MenuButton(onBack)
                    } else {
                        BackButton(onBack)
                    }
                },
            )
        },
    ) { innerPadding ->
        Column(
            Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = content,
        )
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

/** A choice among [options] (radio-like segmented buttons, see settingsSegment) with the [selected] one marked. */
@Composable
fun <T> OptionSelector(title: String, options: List<T>, selected: T, label: (T) -> String, onSelect: (T) -> Unit) =
    settingsSegment(title, options, selected, label, onSelect)

/**
 * A whole number in [min]..[max] set with a slider in steps of [step]; the value is shown beside the title with
 * [unit] and handed to [onChange] when the slider is let go.
 */
@Composable
fun RangeInput(title: String, value: Int, min: Int, max: Int, step: Int, unit: String, onChange: (Int) -> Unit) {
    var current by remember(value) { mutableStateOf(value.toFloat()) }
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text("${current.roundToInt()} $unit", style = MaterialTheme.typography.bodyLarge)
        }
        Slider(
            value = current,
            onValueChange = { current = it },
            onValueChangeFinished = { onChange(current.roundToInt()) },
            valueRange = min.toFloat()..max.toFloat(),
            steps = ((max - min) / step - 1).coerceAtLeast(0),
        )
    }
}

/** A decimal setting: [title], a text field showing [value]; a valid number is handed to [onChange] on "Save". */
@Composable
fun floatSetting(title: String, value: Float, unit: String, onChange: (Float) -> Unit) {
    var text by remember(value) { mutableStateOf(String.format(Locale.US, "%.1f", value)) }
    val parsed = text.replace(',', '.').toFloatOrNull()
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = { Text("$title ($unit)") },
            isError = parsed == null || parsed < 0f,
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = { if (parsed != null && parsed >= 0f) onChange(parsed) }, enabled = parsed != null && parsed != value) {
            Text("Save")
        }
    }
}

/** An alarm: its switch, the sound it plays and a button that plays that sound once ([onTest]). */
@Composable
fun showAlarmSound(title: String, on: Boolean, sound: AlarmSound, onToggle: (Boolean) -> Unit, onSound: (AlarmSound) -> Unit, onTest: () -> Unit) {
    SwitchSettingRow(title, on, onToggle)
    settingsSegment("Sound", AlarmSound.entries, sound, ::soundLabel, onSound)
    OutlinedButton(onClick = onTest, modifier = Modifier.fillMaxWidth()) { Text("Play sound") }
}

fun soundLabel(sound: AlarmSound): String = when (sound) {
    AlarmSound.SIRENE -> "Siren"
    AlarmSound.PIEP -> "Beep"
    AlarmSound.TON -> "Tone"
}

fun metricLabel(metric: SettingsMetric): String = when (metric) {
    SettingsMetric.SPEED -> "Speed"
    SettingsMetric.DISTANCE -> "Distance"
    SettingsMetric.ELAPSED -> "Time under way"
    SettingsMetric.CHARGE_AH -> "Charge used (Ah)"
    SettingsMetric.ENERGY_WH -> "Energy used (Wh)"
    SettingsMetric.SOC -> "State of charge"
    SettingsMetric.RANGE -> "Range"
    SettingsMetric.TIME_LEFT -> "Time left"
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
    SettingsPage("Settings", onMenu, menu = true) {
        MenuEntry("Dashboard", onDashboard)
        MenuEntry("Status notification", onNotification)
        MenuEntry("Alarms", onAlarms)
        MenuEntry("Appearance", onAppearance)
        MenuEntry("Tracks and auto-pause", onTracks)
        MenuEntry("GPS", onGps)
        MenuEntry("Navigation and map", onNavigation)
        if (devMode) MenuEntry("Developer", onDeveloper)
    }
}

/** The status notification page: shown at all, shown also while no trip runs, and the values it lists. */
@Composable
fun ForwardWindowScreen(
    settings: Settings,
    onEnabled: (Boolean) -> Unit,
    onAlways: (Boolean) -> Unit,
    onFields: (Set<SettingsMetric>) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage("Status notification", onBack) {
        SwitchSettingRow("Show status notification", settings.notifEnabled, onEnabled)
        SwitchSettingRow("Also when no trip is running", settings.notifAlways, onAlways)
        SettingHint("The notification shows the values ticked below.")
        SectionHeader("Values")
        for (metric in SettingsMetric.entries) {
            val on = metric in settings.notifFields
            Row(
                Modifier.fillMaxWidth().clickable(enabled = settings.notifEnabled) { onFields(toggled(settings.notifFields, metric)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = on, onCheckedChange = { onFields(toggled(settings.notifFields, metric)) }, enabled = settings.notifEnabled)
                Text(metricLabel(metric), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** [set] with [item] added when it is not in it, else without it (in SettingsMetric order). */
fun toggled(set: Set<SettingsMetric>, item: SettingsMetric): Set<SettingsMetric> =
    SettingsMetric.entries.filterTo(LinkedHashSet()) { if (it == item) it !in set else it in set }

/**
 * The alarms page (Screen.SETTINGS_GENERAL): the low-charge threshold, the anchor, charge and weather alarms each
 * with its sound and a test button, and the charge target.
 */
@Composable
fun TripDetectionScreen(
    settings: Settings,
    onLowSoc: (Int) -> Unit,
    onAnchorAlarm: (Boolean) -> Unit,
    onAnchorSound: (AlarmSound) -> Unit,
    onSocAlarm: (Boolean) -> Unit,
    onSocSound: (AlarmSound) -> Unit,
    onChargeTarget: (Int) -> Unit,
    onWeatherEnabled: (Boolean) -> Unit,
    onWeatherAlarm: (Boolean) -> Unit,
    onWeatherSound: (AlarmSound) -> Unit,
    onTestAnchor: () -> Unit,
    onTestSoc: () -> Unit,
    onTestWeather: () -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage("Alarms", onBack) {
        SectionHeader("Anchor alarm")
        showAlarmSound("Alarm when the boat leaves the circle", settings.anchorAlarmOn, settings.anchorSound, onAnchorAlarm, onAnchorSound, onTestAnchor)
        SectionHeader("Battery")
        showAlarmSound("Alarm at low charge", settings.socAlarmOn, settings.socSound, onSocAlarm, onSocSound, onTestSoc)
        RangeInput("Low charge", settings.lowSocPercent, 5, 95, 5, "%", onLowSoc)
        RangeInput("Charge target", settings.chargeTargetSoc, 50, 100, 5, "%", onChargeTarget)
        SettingHint("The charging tile counts the time until the battery reaches the charge target.")
        SectionHeader("Weather")
        SwitchSettingRow("Weather warnings", settings.weatherWarnEnabled, onWeatherEnabled)
        if (settings.weatherWarnEnabled) {
            showAlarmSound("Alarm at a weather warning", settings.weatherAlarmOn, settings.weatherSound, onWeatherAlarm, onWeatherSound, onTestWeather)
        }
    }
}

fun colorLabel(color: SettingsColor): String = color.name.lowercase().replaceFirstChar { it.uppercase() }

fun widthLabel(width: CacheRefreshAction): String = when (width) {
    CacheRefreshAction.THIN -> "Thin"
    CacheRefreshAction.NORMAL -> "Normal"
    CacheRefreshAction.THICK -> "Thick"
}

/** The tracks page (Screen.SETTINGS_TRACKS): track colour, width and arrows; auto-pause and its two thresholds. */
@Composable
fun DisplaySettingsScreen(
    settings: Settings,
    onTrackColor: (SettingsColor) -> Unit,
    onTrackWidth: (CacheRefreshAction) -> Unit,
    onTrackArrows: (Boolean) -> Unit,
    onAutoPause: (Boolean) -> Unit,
    onAutoPauseAmps: (Float) -> Unit,
    onAutoPauseSpeed: (Float) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage("Tracks and auto-pause", onBack) {
        SectionHeader("Track")
        settingsSegment("Colour", SettingsColor.entries, settings.trackColor, ::colorLabel, onTrackColor)
        settingsSegment("Width", CacheRefreshAction.entries, settings.trackWidth, ::widthLabel, onTrackWidth)
        SwitchSettingRow("Direction arrows", settings.trackArrows, onTrackArrows)
        SectionHeader("Auto-pause")
        SwitchSettingRow("Pause the trip when the boat stands still", settings.autoPauseOn, onAutoPause)
        if (settings.autoPauseOn) {
            floatSetting("Below current", settings.autoPauseAmps, "A", onAutoPauseAmps)
            AppActions.showSettings(settings, U1.c_2<Any?, Any?> { onAutoPauseSpeed(it as Float) }, G.p_2.wrap(currentComposer) as G.p_2, 0)
        }
    }
}

/** The navigation and map page (Screen.SETTINGS_NAV): craft, seamarks, orientation, boat marker; a link to map data. */
@Composable
fun AlertSettingsScreen(
    settings: Settings,
    onCraft: (CraftType) -> Unit,
    onSeamarks: (Boolean) -> Unit,
    onOrientation: (MapOrientation) -> Unit,
    onBoatMarker: (Boolean) -> Unit,
    onMapData: () -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage("Navigation and map", onBack) {
        settingsSegment("Craft", CraftType.entries, settings.craft, { if (it == CraftType.CANOE) "Canoe" else "Motorboat" }, onCraft)
        SettingHint("Routes for a canoe may use small waterways; a motorboat keeps to the speed limits.")
        settingsSegment("Map orientation", MapOrientation.entries, settings.mapOrientation, { if (it == MapOrientation.COURSE) "Course up" else "North up" }, onOrientation)
        SwitchSettingRow("Seamarks", settings.seamarks, onSeamarks)
        SwitchSettingRow("Boat marker", settings.boatMarker, onBoatMarker)
        MenuEntry("Map data", onMapData)
    }
}

fun themeLabel(theme: SettingsUnit): String = when (theme) {
    SettingsUnit.SYSTEM -> "System"
    SettingsUnit.LIGHT -> "Light"
    SettingsUnit.DARK -> "Dark"
}

fun languageLabel(language: Language): String = if (language == Language.GERMAN) "Deutsch" else "English"

/** The appearance page (Screen.SETTINGS_APPEARANCE): theme, keep the screen on, the app's language. */
@Composable
fun GeneralSettingsScreen(
    settings: Settings,
    onTheme: (SettingsUnit) -> Unit,
    onKeepScreenOn: (Boolean) -> Unit,
    language: Language,
    onLanguage: (Language) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage("Appearance", onBack) {
        settingsSegment("Theme", SettingsUnit.entries, settings.theme, ::themeLabel, onTheme)
        SwitchSettingRow("Keep the screen on", settings.keepScreenOn, onKeepScreenOn)
        settingsSegment("Language", Language.entries, language, ::languageLabel, onLanguage)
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
    SettingsPage("Developer", onBack) {
        SwitchSettingRow("Test updates", devUpdates, onDevUpdates)
        SettingHint("Offers test versions of the app as updates.")
        ButtonSettingRow("End test updates", devUpdates, onLeave)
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
    SettingsPage("Map data", onBack) {
        // The page body is the first commit's RadarContent (J22); its state as its constructor and actions take it.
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
        var plan by remember { mutableStateOf<Pair<List<SpeedSettings>, Long>>(Pair(emptyList(), 0L)) }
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
                val outdated: List<SpeedSettings> = if (tileIndex == null) emptyList() else runLambda(TrackFilterSuspendLambda(cache, tileIndex, cells, null))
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
