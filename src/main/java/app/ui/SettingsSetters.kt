package app.ui

import app.prefs.PreferenceReader
import app.settings.AlarmSound
import app.settings.BankMode
import app.settings.BoolSettingWriter
import app.settings.ChargingMode
import app.settings.EnumSettingWriter
import app.settings.FloatSettingWriter
import app.settings.IntSettingWriter
import app.settings.SettingsTheme
import app.settings.StringSettingWriter
import app.trip.TripFileDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The jobs of MainViewModel's setters as the settings screens launch them: SettingsSetterReference
 * (indices 0..29) and SettingsSetterReference2 (0..14) build `new X(viewModel, value, null)` and
 * launch it in the view model's scope, so each is a coroutine body (suspend (CoroutineScope) -> Unit)
 * with that constructor; the continuation argument is the completion Java passes for such a body
 * and is not kept.
 *
 * Each writes its one value through the view model's settings store (CacheRefresher.update) with the
 * first commit's writer for that setting, which holds the key and the clamp the reader
 * (SuspendDispatcher mode 7) reads it back with; where the first commit has a Kotlin job for the
 * setting (EnabledJob, SetOwnerIndexJob, IntRequestSender, SelectIndexLambda …, own-gaps c 14)
 * the setter runs that job. Most of those take the view model as AppViewModel, which is what the
 * app creates.
 */

/** One setter's coroutine body: runs [body] once. */
open class SettingJob(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    /** Writes one setting: [writer] in one edit of [viewModel]'s settings store. */
    constructor(viewModel: MainViewModel, writer: (PreferenceReader) -> Any?) :
        this({ viewModel.repository.update(writer) })

    override suspend fun invoke(scope: CoroutineScope) = body()
}

private fun MainViewModel.app(): AppViewModel = this as AppViewModel

// ── SettingsSetterReference ──────────────────────────────────────────────────

/** 0 setDevUpdates: the first commit's EnabledJob (boolean setting 6, DEV_UPDATES). */
class DevUpdatesSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ EnabledJob(vm.app(), value).run() })

/** 1 setAnchorRadius: the first commit's SelectIndexLambda (ANCHOR_RADIUS_M, clamped to 5..1000 m). */
class AnchorRadiusSetter(vm: MainViewModel, value: Int, completion: Continuation<*>?) :
    SettingJob({ SelectIndexLambda(vm, value)() })

/** 2 setDashboardBattery: the address of the battery the dashboard shows. */
class DashboardBatterySetter(vm: MainViewModel, value: String, completion: Continuation<*>?) :
    SettingJob(vm, StringSettingWriter(value, 0))

/** 3 setDashboardOrder: the dashboard's tile order. */
class DashboardOrderSetter(vm: MainViewModel, value: String, completion: Continuation<*>?) :
    SettingJob(vm, StringSettingWriter(value, 2))

/** 4 setMapTileSize: the first commit's IntRequestSender (int setting 0, MAP_TILE_SIZE). */
class MapTileSizeSetter(vm: MainViewModel, value: Int, completion: Continuation<*>?) :
    SettingJob({ vm.app().sendIntRequest(value) })

/** 5 setUnit: the first commit's SettingsReloadJob (the speed unit, ReloadAction). */
class SpeedUnitSetter(vm: MainViewModel, value: app.settings.ReloadAction, completion: Continuation<*>?) :
    SettingJob({ SettingsReloadJob(vm.app(), value).run() })

/** 6 setDecimals: DECIMALS, clamped to 0..2. */
class DecimalsSetter(vm: MainViewModel, value: Int, completion: Continuation<*>?) :
    SettingJob(vm, IntSettingWriter(value, 1))

/** 7 setSmoothing: the first commit's applyStyle (ApplyStyleAction.kt; the speed smoothing, SettingsTheme, by name). */
class SmoothingSetter(vm: MainViewModel, value: SettingsTheme, completion: Continuation<*>?) :
    SettingJob({ applyStyle(vm.app(), value) })

/** 8 setRangeSmoothing: the first commit's applyMode (ApplyModeAction.kt; the range smoothing window, ChargingMode). */
class RangeSmoothingSetter(vm: MainViewModel, value: ChargingMode, completion: Continuation<*>?) :
    SettingJob({ applyMode(vm.app(), value) })

/** 9 setShowBatteryTile. */
class ShowBatteryTileSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(14, value))

/** 10 setShowRangeTile. */
class ShowRangeTileSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(10, value))

/** 11 setShowMapTile. */
class ShowMapTileSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(16, value))

/** 12 setShowTripTile: the boolean writer's default branch (SHOW_TRIP_TILE). */
class ShowTripTileSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(17, value))

/** 13 setShowSatDetails. */
class ShowSatDetailsSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(9, value))

/** 14 setNotifEnabled: the first commit's FlagRequestSender (boolean setting 7). */
class NotifEnabledSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ vm.app().sendFlagRequest(value) })

/** 15 setNotifAlways: the first commit's BooleanRequestSender (boolean setting 8). */
class NotifAlwaysSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ vm.app().sendBooleanRequest(value) })

/** 16 setNotifFields: the notification's fields, names joined with commas. */
class NotifFieldsSetter(vm: MainViewModel, value: Set<*>, completion: Continuation<*>?) :
    SettingJob(vm, LambdaDispatch(5, value))

/** 17 setLowSocPercent: the first commit's EnabledJob3 (LOW_SOC_PERCENT, clamped to 0..50). */
class LowSocPercentSetter(vm: MainViewModel, value: Int, completion: Continuation<*>?) :
    SettingJob({ EnabledJob3(vm.app(), value).run() })

/** 18 setAnchorAlarmOn: the first commit's ToggleTrackingLambda (boolean setting 4). */
class AnchorAlarmOnSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ ToggleTrackingLambda(vm, value)() })

/** 19 setAnchorSound. */
class AnchorSoundSetter(vm: MainViewModel, value: AlarmSound, completion: Continuation<*>?) :
    SettingJob(vm, EnumSettingWriter(value, 1))

/** 20 setSocAlarmOn. */
class SocAlarmOnSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(15, value))

/** 21 setSocSound: the enum writer's default branch (SOC_SOUND). */
class SocSoundSetter(vm: MainViewModel, value: AlarmSound, completion: Continuation<*>?) :
    SettingJob(vm, EnumSettingWriter(value, 2))

/** 22 setChargeTargetSoc: the first commit's SetOwnerIndexJob (int setting 3, clamped to 0..100). */
class ChargeTargetSocSetter(vm: MainViewModel, value: Int, completion: Continuation<*>?) :
    SettingJob({ SetOwnerIndexJob(vm.app(), value).run() })

/** 23 setWeatherEnabled. */
class WeatherEnabledSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(1, value))

/** 24 setWeatherAlarmOn. */
class WeatherAlarmOnSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(3, value))

/**
 * 25 setWeatherSound: the first commit's PrefetchWait (a sound stored through copy(kmlSortUserSet); its value is
 * named isOnline, as the weather warnings are the online alarm).
 */
class WeatherSoundSetter(vm: MainViewModel, value: AlarmSound, completion: Continuation<*>?) :
    SettingJob({ PrefetchWait(vm.app(), value) })

/** 26 setTrackColor: the first commit's runUpdateAction (UpdateActionRunner.kt). */
class TrackColorSetter(vm: MainViewModel, value: app.settings.SettingsColor, completion: Continuation<*>?) :
    SettingJob({ runUpdateAction(vm.app(), value) })

/** 27 setTrackWidth: the first commit's CacheRefreshJob (the track width, CacheRefreshAction). */
class TrackWidthSetter(vm: MainViewModel, value: app.settings.CacheRefreshAction, completion: Continuation<*>?) :
    SettingJob({ CacheRefreshJob(vm.app(), value).run() })

/** 28 setTrackArrows. */
class TrackArrowsSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(12, value))

/** 29 setAutoPauseOn: the first commit's applyEnabled (ApplyEnabledAction.kt). */
class AutoPauseOnSetter(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ applyEnabled(vm.app(), value) })

// ── SettingsSetterReference2 (2 ApplyModeJob and 4/12 SourceJob are the first commit's classes) ──

/** 0 setAutoPauseAmps: the first commit's applyLevel (ApplyLevelAction.kt; clamped to 0..50 A by the writer). */
class AutoPauseAmpsBlock(vm: MainViewModel, value: Float, completion: Continuation<*>?) :
    SettingJob({ applyLevel(vm.app(), value) })

/** 1 setAutoPauseSpeedMs: the first commit's applyThreshold (ApplyThresholdAction.kt; clamped to 0..10 m/s). */
class AutoPauseSpeedBlock(vm: MainViewModel, value: Float, completion: Continuation<*>?) :
    SettingJob({ applyThreshold(vm.app(), value) })

/** 3 setSeamarks. */
class SeamarksBlock(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob(vm, BoolSettingWriter(11, value))

/** 5 setBoatMarker: the first commit's ApplyOwnerFlagJob (boolean setting 5). */
class BoatMarkerBlock(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ ApplyOwnerFlagJob(vm.app(), value).run() })

/** 6 setMapServer: the first commit's StatusRequestSender (string setting 1, MAP_SERVER). */
class MapServerBlock(vm: MainViewModel, value: String, completion: Continuation<*>?) :
    SettingJob({ vm.app().sendStatusRequest(value) })

/** 7 setTheme: the first commit's runMapAction (MapActionRunner.kt; the theme, SettingsUnit). */
class MapActionRunner(vm: MainViewModel, value: app.settings.SettingsUnit, completion: Continuation<*>?) :
    SettingJob({ runMapAction(vm.app(), value) })

/** 8 setKeepScreenOn: the first commit's EnabledJob2 (boolean setting 13). */
class KeepScreenOnBlock(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ EnabledJob2(vm.app(), value).run() })

/** 11 setDevMode: the first commit's DelayedUpdate (boolean setting 0, DEV_MODE). */
class DevModeBlock(vm: MainViewModel, value: Boolean, completion: Continuation<*>?) :
    SettingJob({ DelayedUpdate(vm.app(), value) })

/** 14 setBankMode: how the saved batteries add up (BankMode), by name. */
class BankModeBlock(vm: MainViewModel, value: BankMode, completion: Continuation<*>?) :
    SettingJob(vm, LambdaDispatch(7, value))

/**
 * 9 deleteTrips: deletes the trip files of the given ids (the first commit's TripFileDeleter, on the
 * IO dispatcher), then reloads the trip list the screens show.
 */
class DeleteTripsBlock(vm: MainViewModel, tripIds: Set<*>, completion: Continuation<*>?) :
    SettingJob({
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, TripFileDeleter(tripIds, vm.gpsProvider, null) as suspend CoroutineScope.() -> Any?)
        vm.boatState.value = vm.gpsProvider.loadAll()
    })
