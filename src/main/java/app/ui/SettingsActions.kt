package app.ui

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.battery.BatteryHub
import app.battery.BmsType
import app.prefs.PreferenceReader
import app.settings.AlarmSound
import app.settings.BoolSettingWriter
import app.settings.CacheRefresher
import app.settings.ChargingMode
import app.settings.FloatSettingWriter
import app.settings.SavedBattery
import app.settings.SettingsTheme

/*
 * The names the first commit's Kotlin setting jobs call the settings store and the battery links
 * by (ApplyEnabled/Level/Mode/Style/ThresholdAction, RemoveTrackAction, UpdateTrackVisibilityAction,
 * ToggleActionRunner, PrefetchWait): `viewModel.settings` is the view model's settings repository
 * (own-gaps c 13), each setter writes its one setting with the first commit's writer for it (the
 * key and clamp the reader reads it back with).
 */

/** The settings repository under the jobs' name `settings`. */
val MainViewModel.settings: CacheRefresher get() = repository

/** Auto-pause on or off (BoolSettingWriter 2, AUTO_PAUSE_ON). */
suspend fun CacheRefresher.setEnabled(enabled: Boolean) = update(BoolSettingWriter(2, enabled))

/** The current below which auto-pause holds the trip (FloatSettingWriter 0: AUTO_PAUSE_AMPS, clamped to 0..50 A). */
suspend fun CacheRefresher.setLevel(value: Float) = update(FloatSettingWriter(0, value))

/** The speed below which auto-pause holds the trip (FloatSettingWriter 1: AUTO_PAUSE_SPEED_MS, clamped to 0..10 m/s). */
suspend fun CacheRefresher.setThreshold(value: Float) = update(FloatSettingWriter(1, value))

/** The range smoothing window, by name (LambdaDispatch 3, RANGE_SMOOTHING). */
suspend fun CacheRefresher.setMode(mode: ChargingMode) = update(LambdaDispatch(3, mode))

/** The speed smoothing, by name (LambdaDispatch's default branch, SMOOTHING). */
suspend fun CacheRefresher.setStyle(style: SettingsTheme) = update(LambdaDispatch(12, style))

/** The saved battery list, written whole (as AddBatteryCoroutine writes it). */
suspend fun CacheRefresher.setBatteries(list: List<SavedBattery>) = saveBatteries(list)

/**
 * A copy with another protocol or active flag (the jobs call the flag isVisible). A null protocol
 * clears it: the reader's fallback for a missing BMS type, JBD, is stored.
 */
fun SavedBattery.copy(protocol: BmsType? = bms, isVisible: Boolean = active): SavedBattery =
    SavedBattery(address, name, isVisible, bleName, protocol ?: BmsType.JBD)

/** The battery hub as RemoveTrackAction reads it (`bms.state.value`): BleManager's published state. */
val MainViewModel.bms: ReadonlyState<BatteryHub> get() = addressBookFlow

/** The open links of the hub by address (one BatteryLive each, from connecting on). */
@Suppress("UNCHECKED_CAST")
val BatteryHub.connections: Map<String, Any?> get() = links as Map<String, Any?>

/** Connects to the battery of [address], named and typed from its saved entry. */
fun MainViewModel.connect(address: String) = navigateToAddress(address)

/** Where ToggleActionRunner's flag is stored. */
@JvmField
val HIDE_ADS = booleanPreferencesKey("hide_ads")

/** ToggleActionRunner's flag in one settings edit (false until first set). */
var PreferenceReader.hideAds: Boolean
    get() = preferences[HIDE_ADS] ?: false
    set(value) = put(HIDE_ADS, value)

/** PrefetchWait's sound in one settings edit (as OnlineSwitch's copy(isOnline)): the weather alarm's sound. */
fun PreferenceReader.copy(kmlSortUserSet: AlarmSound): PreferenceReader {
    app.settings.EnumSettingWriter(kmlSortUserSet, 0).invoke(this)
    return this
}
