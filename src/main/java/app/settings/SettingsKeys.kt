package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the settings store, one per field of [Settings], each stored under the field's name.
 * Enum settings are stored by name(), the saved batteries as a JSON array, the notification fields
 * as names joined with commas.
 *
 * The writers (app/settings/ *SettingWriter.java, LambdaDispatch, TaskDispatcher) and the reader
 * (SuspendDispatcher mode 7) name some keys differently; those names are the same [Preferences.Key]
 * objects under a second name, listed below the keys, so that reader and writers meet on one stored
 * name and type.
 */
object SettingsKeys {
    @JvmField val SPEED_UNIT: Preferences.Key<String> = stringPreferencesKey("unit")
    @JvmField val DECIMALS: Preferences.Key<Int> = intPreferencesKey("decimals")
    @JvmField val THEME: Preferences.Key<String> = stringPreferencesKey("theme")
    @JvmField val KEEP_SCREEN_ON: Preferences.Key<Boolean> = booleanPreferencesKey("keep_screen_on")
    @JvmField val SMOOTHING: Preferences.Key<String> = stringPreferencesKey("smoothing")
    @JvmField val RANGE_SMOOTHING: Preferences.Key<String> = stringPreferencesKey("range_smoothing")
    @JvmField val LOW_SOC_PERCENT: Preferences.Key<Int> = intPreferencesKey("low_soc_percent")
    @JvmField val SHOW_SAT_DETAILS: Preferences.Key<Boolean> = booleanPreferencesKey("show_sat_details")
    @JvmField val SHOW_BATTERY_TILE: Preferences.Key<Boolean> = booleanPreferencesKey("show_battery_tile")
    @JvmField val SHOW_RANGE_TILE: Preferences.Key<Boolean> = booleanPreferencesKey("show_range_tile")
    @JvmField val SHOW_MAP_TILE: Preferences.Key<Boolean> = booleanPreferencesKey("show_map_tile")
    @JvmField val SHOW_TRIP_TILE: Preferences.Key<Boolean> = booleanPreferencesKey("show_trip_tile")
    @JvmField val DASHBOARD_ORDER: Preferences.Key<String> = stringPreferencesKey("dashboard_order")
    @JvmField val MAP_TILE_SIZE: Preferences.Key<Int> = intPreferencesKey("map_tile_size")
    @JvmField val TRACK_COLOR: Preferences.Key<String> = stringPreferencesKey("track_color")
    @JvmField val TRACK_WIDTH: Preferences.Key<String> = stringPreferencesKey("track_width")
    @JvmField val TRACK_ARROWS: Preferences.Key<Boolean> = booleanPreferencesKey("track_arrows")
    @JvmField val MAP_SERVER: Preferences.Key<String> = stringPreferencesKey("map_server")
    @JvmField val BANK_MODE: Preferences.Key<String> = stringPreferencesKey("bank_mode")
    @JvmField val SAVED_BATTERIES: Preferences.Key<String> = stringPreferencesKey("batteries")
    @JvmField val DASHBOARD_BATTERY: Preferences.Key<String> = stringPreferencesKey("dashboard_battery")
    @JvmField val AUTO_PAUSE_ON: Preferences.Key<Boolean> = booleanPreferencesKey("auto_pause_on")
    @JvmField val AUTO_PAUSE_AMPS: Preferences.Key<Float> = floatPreferencesKey("auto_pause_amps")
    @JvmField val AUTO_PAUSE_SPEED_MS: Preferences.Key<Float> = floatPreferencesKey("auto_pause_speed_ms")
    @JvmField val NOTIF_ENABLED: Preferences.Key<Boolean> = booleanPreferencesKey("notif_enabled")
    @JvmField val NOTIF_ALWAYS: Preferences.Key<Boolean> = booleanPreferencesKey("notif_always")
    @JvmField val NOTIF_FIELDS: Preferences.Key<String> = stringPreferencesKey("notif_fields")
    @JvmField val ANCHOR_ALARM_ON: Preferences.Key<Boolean> = booleanPreferencesKey("anchor_alarm_on")
    @JvmField val ANCHOR_SOUND: Preferences.Key<String> = stringPreferencesKey("anchor_sound")
    @JvmField val SOC_ALARM_ON: Preferences.Key<Boolean> = booleanPreferencesKey("soc_alarm_on")
    @JvmField val SOC_SOUND: Preferences.Key<String> = stringPreferencesKey("soc_sound")
    @JvmField val CHARGE_TARGET_SOC: Preferences.Key<Int> = intPreferencesKey("charge_target_soc")
    @JvmField val ANCHOR_RADIUS_M: Preferences.Key<Int> = intPreferencesKey("anchor_radius_m")
    @JvmField val WEATHER_WARN_ENABLED: Preferences.Key<Boolean> = booleanPreferencesKey("weather_warn_enabled")
    @JvmField val WEATHER_ALARM_ON: Preferences.Key<Boolean> = booleanPreferencesKey("weather_alarm_on")
    @JvmField val WEATHER_SOUND: Preferences.Key<String> = stringPreferencesKey("weather_sound")
    @JvmField val DEV_MODE: Preferences.Key<Boolean> = booleanPreferencesKey("dev_mode")
    @JvmField val DEV_UPDATES: Preferences.Key<Boolean> = booleanPreferencesKey("dev_updates")
    @JvmField val CRAFT: Preferences.Key<String> = stringPreferencesKey("craft")
    @JvmField val SEAMARKS: Preferences.Key<Boolean> = booleanPreferencesKey("seamarks")
    @JvmField val MAP_ORIENTATION: Preferences.Key<String> = stringPreferencesKey("map_orientation")
    @JvmField val BOAT_MARKER: Preferences.Key<Boolean> = booleanPreferencesKey("boat_marker")

    // The names LambdaDispatch writes under: each is named after the enum type it carries
    // (UNIT carries SettingsUnit, the theme; RELOAD carries ReloadAction, the speed unit).
    @JvmField val RELOAD = SPEED_UNIT
    @JvmField val UNIT = THEME
    @JvmField val CHARGING_MODE = RANGE_SMOOTHING
    @JvmField val COLOR = TRACK_COLOR
    @JvmField val CACHE_REFRESH = TRACK_WIDTH
    @JvmField val SHOWN_TILES = NOTIF_FIELDS

    // The names the reader (SuspendDispatcher mode 7) reads under. It hands its values to the
    // Settings constructor by position, so each name stands for the field at that position.
    @JvmField val DECIMAL_PLACES = DECIMALS
    @JvmField val MAP_STYLE = SMOOTHING
    @JvmField val UPDATE_INTERVAL = RANGE_SMOOTHING
    @JvmField val SPEED_WARNING_THRESHOLD = LOW_SOC_PERCENT
    @JvmField val SHOW_SPEED = SHOW_SAT_DETAILS
    @JvmField val SHOW_DISTANCE = SHOW_BATTERY_TILE
    @JvmField val SHOW_VOLTAGE = SHOW_RANGE_TILE
    @JvmField val SHOW_CURRENT = SHOW_MAP_TILE
    @JvmField val SHOW_TEMPERATURE = SHOW_TRIP_TILE
    @JvmField val VESSEL_NAME = DASHBOARD_ORDER
    @JvmField val BATTERY_COUNT = MAP_TILE_SIZE
    @JvmField val ACCENT_COLOR = TRACK_COLOR
    @JvmField val TEXT_SIZE = TRACK_WIDTH
    @JvmField val AUTO_CONNECT = TRACK_ARROWS
    @JvmField val LAST_DEVICE_ADDRESS = MAP_SERVER
    @JvmField val BATTERIES = SAVED_BATTERIES
    @JvmField val SELECTED_BATTERY = DASHBOARD_BATTERY
    @JvmField val SHOW_NOTIFICATIONS = AUTO_PAUSE_ON
    @JvmField val CURRENT_THRESHOLD = AUTO_PAUSE_AMPS
    @JvmField val SPEED_THRESHOLD = AUTO_PAUSE_SPEED_MS
    @JvmField val SHOW_GRAPH = NOTIF_ENABLED
    @JvmField val DEMO_MODE = NOTIF_ALWAYS
    @JvmField val DASHBOARD_METRICS = NOTIF_FIELDS
    @JvmField val ALARM_ENABLED = ANCHOR_ALARM_ON
    @JvmField val ALARM_SOUND = ANCHOR_SOUND
    @JvmField val LOW_SOC_ALARM_ENABLED = SOC_ALARM_ON
    @JvmField val WARNING_SOUND = SOC_SOUND
    @JvmField val LOW_SOC_THRESHOLD = CHARGE_TARGET_SOC
    @JvmField val ALARM_REPEAT_SECONDS = ANCHOR_RADIUS_M
    @JvmField val ANCHOR_ALARM_ENABLED = WEATHER_WARN_ENABLED
    @JvmField val DISCONNECT_ALARM_ENABLED = WEATHER_ALARM_ON
    @JvmField val DISCONNECT_ALARM_SOUND = WEATHER_SOUND
    @JvmField val ALARM_VIBRATE = DEV_MODE
    @JvmField val ALARM_IN_SILENT_MODE = DEV_UPDATES
    @JvmField val CRAFT_TYPE = CRAFT
    @JvmField val SHOW_MAP = SEAMARKS
    @JvmField val SHOW_TRACK = BOAT_MARKER

    /**
     * The display name a newly added battery gets: its BLE name, or its address when the device
     * has no name (the reader shows a battery without a name under its address as well).
     */
    @JvmStatic
    fun keyFor(name: String?, address: String): String = if (name.isNullOrBlank()) address else name
}
