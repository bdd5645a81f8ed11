package app.settings

import androidx.datastore.preferences.core.Preferences
import app.battery.BmsType
import org.json.JSONArray

/**
 * Reads one stored state of the settings store into [Settings], with the rules of the reader in
 * app/flow/SuspendDispatcher.kt (mode 7, left out of the build until its other modes compile):
 * absent or unknown values take the defaults of Settings(), numbers are clamped to the writers'
 * ranges, and an unreadable batteries list is empty.
 */
internal fun readSettings(p: Preferences): Settings {
    val d = Settings()
    fun <E : Enum<E>> enum(key: Preferences.Key<String>, default: E, valueOf: (String) -> E): E =
        p[key]?.let { runCatching { valueOf(it) }.getOrNull() } ?: default
    val batteries: List<SavedBattery> = p[SettingsKeys.SAVED_BATTERIES]?.let { text ->
        runCatching {
            val array = JSONArray(text)
            (0 until array.length()).map { i ->
                val json = array.getJSONObject(i)
                val address = json.getString("address")
                val bleName = json.optString("bleName")
                SavedBattery(
                    address, json.optString("name", address), json.optBoolean("active", true),
                    if (bleName.isNotBlank()) bleName else null,
                    runCatching { BmsType.valueOf(json.optString("bms")) }.getOrNull() ?: BmsType.JBD,
                )
            }
        }.getOrDefault(emptyList())
    } ?: d.batteries
    val notifFields: Set<SettingsMetric> = p[SettingsKeys.NOTIF_FIELDS]?.let { text ->
        text.split(',').mapNotNull { runCatching { SettingsMetric.valueOf(it.trim()) }.getOrNull() }.toSet()
    } ?: d.notifFields
    return Settings(
        enum(SettingsKeys.SPEED_UNIT, d.unit, ReloadAction::valueOf),
        (p[SettingsKeys.DECIMALS] ?: d.decimals).coerceIn(0, 2),
        enum(SettingsKeys.THEME, d.theme, SettingsUnit::valueOf),
        p[SettingsKeys.KEEP_SCREEN_ON] ?: d.keepScreenOn,
        enum(SettingsKeys.SMOOTHING, d.smoothing, SettingsTheme::valueOf),
        enum(SettingsKeys.RANGE_SMOOTHING, d.rangeSmoothing, ChargingMode::valueOf),
        (p[SettingsKeys.LOW_SOC_PERCENT] ?: d.lowSocPercent).coerceIn(0, 50),
        p[SettingsKeys.SHOW_SAT_DETAILS] ?: d.showSatDetails,
        p[SettingsKeys.SHOW_BATTERY_TILE] ?: d.showBatteryTile,
        p[SettingsKeys.SHOW_RANGE_TILE] ?: d.showRangeTile,
        p[SettingsKeys.SHOW_MAP_TILE] ?: d.showMapTile,
        p[SettingsKeys.SHOW_TRIP_TILE] ?: d.showTripTile,
        p[SettingsKeys.DASHBOARD_ORDER] ?: d.dashboardOrder,
        p[SettingsKeys.MAP_TILE_SIZE] ?: d.mapTileSize,
        enum(SettingsKeys.TRACK_COLOR, d.trackColor, SettingsColor::valueOf),
        enum(SettingsKeys.TRACK_WIDTH, d.trackWidth, CacheRefreshAction::valueOf),
        p[SettingsKeys.TRACK_ARROWS] ?: d.trackArrows,
        p[SettingsKeys.MAP_SERVER] ?: d.mapServer,
        enum(SettingsKeys.BANK_MODE, d.bankMode, BankMode::valueOf),
        batteries,
        p[SettingsKeys.DASHBOARD_BATTERY] ?: d.dashboardBattery,
        p[SettingsKeys.AUTO_PAUSE_ON] ?: d.autoPauseOn,
        (p[SettingsKeys.AUTO_PAUSE_AMPS] ?: d.autoPauseAmps).coerceIn(0f, 50f),
        (p[SettingsKeys.AUTO_PAUSE_SPEED_MS] ?: d.autoPauseSpeedMs).coerceIn(0f, 10f),
        p[SettingsKeys.NOTIF_ENABLED] ?: d.notifEnabled,
        p[SettingsKeys.NOTIF_ALWAYS] ?: d.notifAlways,
        notifFields,
        p[SettingsKeys.ANCHOR_ALARM_ON] ?: d.anchorAlarmOn,
        enum(SettingsKeys.ANCHOR_SOUND, d.anchorSound, AlarmSound::valueOf),
        p[SettingsKeys.SOC_ALARM_ON] ?: d.socAlarmOn,
        enum(SettingsKeys.SOC_SOUND, d.socSound, AlarmSound::valueOf),
        (p[SettingsKeys.CHARGE_TARGET_SOC] ?: d.chargeTargetSoc).coerceIn(0, 100),
        (p[SettingsKeys.ANCHOR_RADIUS_M] ?: d.anchorRadiusM).coerceIn(5, 1000),
        p[SettingsKeys.WEATHER_WARN_ENABLED] ?: d.weatherWarnEnabled,
        p[SettingsKeys.WEATHER_ALARM_ON] ?: d.weatherAlarmOn,
        enum(SettingsKeys.WEATHER_SOUND, d.weatherSound, AlarmSound::valueOf),
        p[SettingsKeys.DEV_MODE] ?: d.devMode,
        p[SettingsKeys.DEV_UPDATES] ?: d.devUpdates,
        enum(SettingsKeys.CRAFT, d.craft, CraftType::valueOf),
        p[SettingsKeys.SEAMARKS] ?: d.seamarks,
        enum(SettingsKeys.MAP_ORIENTATION, d.mapOrientation, MapOrientation::valueOf),
        p[SettingsKeys.BOAT_MARKER] ?: d.boatMarker,
    )
}
