package app.ui

import android.net.Uri
import app.battery.BatteryHub
import app.battery.ChargeState
import app.conditions.ConditionsRepository
import app.position.PositionInfo
import app.route.Course
import app.route.SharedFlows
import app.settings.BoolSettingWriter
import app.settings.Settings
import app.util.StatusNotification
import kotlinx.coroutines.yield
import app.alerts.AlertMonitor
import kotlinx.coroutines.flow.combine

// The jobs MainViewModel starts from init and the helpers its fields use (MainViewModel.kt).

/** The position: each GPS fix with the latest satellite status (as CraftHintBuilder kind 2 builds it). */
internal suspend fun observePosition(vm: MainViewModel) {
    combine(vm.sensorSource.locationUpdates(), vm.sensorSource.gnssStatus()) { loc, sat ->
        PositionInfo(
            loc.speedMs, loc.accuracyM, loc.latitude, loc.longitude,
            sat.used, sat.visible, loc.speedMs != null, loc.bearingDeg,
            loc.altitudeM, sat.cn0DbHz, sat.constellations, loc.fixNanos,
        )
    }.collect {
        vm.position.value = it
        // the course, as the dashboard's map tile (RouteCard) reads it
        SharedFlows.firstOptionalState.k(it.bearingDeg?.let { degrees -> Course(degrees, !it.hasFix) })
    }
}

/**
 * Refreshes the conditions when the position or the settings change (refreshConditions keeps to its
 * 10-minute spacing); a new warning rings the weather alarm (raiseWeatherAlarm, WeatherAlarm.kt).
 */
internal suspend fun observeConditions(vm: MainViewModel) {
    combine(vm.positionState, vm.settingsState) { _, settings -> settings }.collect { settings ->
        vm.refreshConditions(false)
        raiseWeatherAlarm(vm.getApplication(), settings)
    }
}

/**
 * The low-charge alarm: CraftHintBuilder kind 0 checks the dashboard battery's data against the settings (below the
 * low-charge percentage, alarm on, its sound) and AlertMonitor rings once per descent below the percentage. It waits
 * one dispatch first: it starts from init, before chartFlow exists.
 */
internal suspend fun observeAlerts(vm: MainViewModel) {
    yield()
    val context = vm.application()
    combine(vm.settingsState, vm.chartFlow) { settings, data ->
        (CraftHintBuilder(3, null, 0).j(settings, data, null) as H1.m_2) to settings.lowSocPercent
    }.collect { (check, percent) ->
        AlertMonitor.onBatteryCheck(context, check, context.getString(R.string.low_charge_alarm, percent))
    }
}

/** Keeps the saved batteries that are active connected (each named and typed from its saved entry). */
internal suspend fun observeSettings(vm: MainViewModel) {
    vm.settingsState.collect { settings ->
        settings.batteries.filter { it.active }.forEach { vm.navigateToAddress(it.address) }
    }
}

/** Not yet known what the first commit did here; the scan state reaches the screens through deviceList. */
internal suspend fun observeScanner(vm: MainViewModel) {}

/**
 * The charge state of the dashboard battery (dashboardFlow): from its data and the settings' charge target, each
 * time either changes. It waits one dispatch first: it starts from init, before chartFlow exists.
 */
internal suspend fun observeCharge(vm: MainViewModel) {
    yield()
    combine(vm.settingsState, vm.chartFlow) { settings, data -> chargeOf(data, settings.chargeTargetSoc, System.currentTimeMillis()) }
        .collect { vm.chargeState.value = it }
}

/**
 * While the current flows in (positive), the hours until [targetSoc] percent (100 when the target is not set, 0) at
 * that current, from the nominal capacity, and the wall-clock time then; 0 hours once the target is reached. Not
 * charging: the charge without estimates.
 */
internal fun chargeOf(data: app.battery.BatteryData?, targetSoc: Int, now: Long): ChargeState {
    if (data == null) return ChargeState()
    if (!(data.currentA > 0f)) return ChargeState(false, 0f, data.soc, null, null)
    val target = if (targetSoc in 1..100) targetSoc else 100
    if (data.soc >= target) return ChargeState(true, data.currentA, data.soc, 0.0, now)
    if (!(data.nominalAh > 0f)) return ChargeState(true, data.currentA, data.soc, null, null)
    val hours = (target - data.soc) / 100.0 * data.nominalAh / data.currentA
    return ChargeState(true, data.currentA, data.soc, hours, now + (hours * 3_600_000L).toLong())
}

/**
 * The ongoing status notification: RouteRefreshSuspendLambda builds its title and values from the settings, the
 * batteries, the position and the trip flag (none while a trip runs, whose service shows its own); none cancels it.
 */
internal suspend fun observeStatus(vm: MainViewModel) {
    val build = RouteRefreshSuspendLambda(vm as? AppViewModel ?: return, null)
    combine(vm.settingsState, vm.scanner, vm.positionState, vm.tripRunning) { settings, hub, gps, trip ->
        build.invoke(settings, hub, gps, trip, null) as Pair<*, *>?
    }.collect { info ->
        @Suppress("UNCHECKED_CAST")
        if (info == null) vm.cancelNotification() else StatusNotification.post(vm.context, info as Pair<String, String>)
    }
}

/** Not yet known what the first commit did here. */
internal suspend fun observeDevices(vm: MainViewModel) {}

/** The speed text of the dashboard: SpeedTextCoroutine's body; a tick each second (PollingLoop) turns it to "--" when fixes stop coming. */
internal fun buildStatusText(vm: MainViewModel, pos: PositionInfo, settings: Settings, charge: ChargeState, tick: Unit): String =
    SpeedTextCoroutine(vm, null).d(pos, settings, charge, tick, null) as String

/** The scan results and the saved batteries together (deviceList): the hub as it is, with the settings it was read with. */
internal fun mergeDevices(settings: Settings, hub: BatteryHub): Pair<Settings, BatteryHub> = settings to hub

/**
 * Imports the file at [uri] (UriImportTask's importUri): its routes into the route store ([onDone] then shows them),
 * else a track-only file as a trip; a file with neither reports the failure.
 */
internal suspend fun readUri(vm: MainViewModel, onDone: () -> Unit, onFailure: (String) -> Unit, uri: Uri) {
    importUri(vm as AppViewModel, onDone, { imported -> if (!imported) onFailure(vm.application().getString(R.string.import_nothing, uri)) }, uri)
}

// The five tiles' show-settings, through BoolSettingWriter's numbers for them.
// (ActionTarget order: RANGE 10, BATTERY 14, MAP 16, TRIP 17, SATELLITES 9.)
internal suspend fun applyFirstTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(10, enabled))
internal suspend fun applySecondTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(14, enabled))
internal suspend fun applyThirdTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(16, enabled))
internal suspend fun applyFourthTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(17, enabled))
internal suspend fun applyFifthTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(9, enabled))

/**
 * The range left at the mean speed (m/s) and consumption of the dashboard battery over the range smoothing window
 * (Settings.rangeSmoothing: 10, 30, 60 or 120 s): each RangeSample adds a Sample of the consumption in W
 * (from a discharging current) and one of the speed, those older than the window go, and LayoutHelpers.estimateRange
 * takes their means with the stored and nominal energy in Wh of the latest data (no speed sample without a fix);
 * null without data or while charging or idle, which also drops the samples.
 */
internal class RangeSmoother {
    private val consumption = ArrayDeque<app.battery.Sample>()
    private val speed = ArrayDeque<app.battery.Sample>()

    fun rangeOf(sample: RangeSample, now: Long): app.battery.RangeEstimate? {
        val data = sample.data
        if (data == null || !(data.voltage > 0f) || !(data.currentA < 0f)) {
            consumption.clear()
            speed.clear()
            return null
        }
        val window = when (sample.mode) {
            app.settings.ChargingMode.S10 -> 10_000L
            app.settings.ChargingMode.S30 -> 30_000L
            app.settings.ChargingMode.S60 -> 60_000L
            app.settings.ChargingMode.S120 -> 120_000L
        }
        consumption.addLast(app.battery.Sample(-data.currentA * data.voltage, now))
        sample.speedMs?.let { speed.addLast(app.battery.Sample(it, now)) }
        for (samples in listOf(consumption, speed)) while (samples.firstOrNull()?.let { it.timestamp < now - window } == true) samples.removeFirst()
        return app.layout.render.LayoutHelpers.estimateRange(
            data.remainingAh * data.voltage, data.nominalAh * data.voltage, data.soc,
            consumption.map { it.value }.average().toFloat(), speed.takeIf { it.isNotEmpty() }?.map { it.value }?.average()?.toFloat(),
        )
    }
}
