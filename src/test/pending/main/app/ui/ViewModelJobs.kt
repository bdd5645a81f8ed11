package app.ui

import android.net.Uri
import android.os.SystemClock
import app.battery.BatteryHub
import app.battery.ChargeState
import app.conditions.ConditionsRepository
import app.position.PositionInfo
import app.settings.BoolSettingWriter
import app.settings.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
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
    }.collect { vm.position.value = it }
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
 * Not written yet: the low-charge alarm, AlertMonitor.onBatteryCheck (anchor pending) fed by CraftHintBuilder kind 0
 * (combine of settingsState and the dashboard battery's data).
 */
internal suspend fun observeAlerts(vm: MainViewModel) {}

/** Keeps the saved batteries that are active connected (each named and typed from its saved entry). */
internal suspend fun observeSettings(vm: MainViewModel) {
    vm.settingsState.collect { settings ->
        settings.batteries.filter { it.active }.forEach { vm.navigateToAddress(it.address) }
    }
}

/** Not yet known what the first commit did here (see the issue); the scan state reaches the screens through deviceList. */
internal suspend fun observeScanner(vm: MainViewModel) {}

/** Not yet known (see the issue): the charge state stays as set by its writers. */
internal suspend fun observeCharge(vm: MainViewModel) {}

/** Not yet known (see the issue). */
internal suspend fun observeStatus(vm: MainViewModel) {}

/** Not yet known (see the issue). */
internal suspend fun observeDevices(vm: MainViewModel) {}

/** A tick each second, so that the speed text turns to "--" when fixes stop coming (SpeedTextCoroutine). */
internal suspend fun FlowCollector<Long>.emitTicks() {
    while (true) {
        emit(SystemClock.elapsedRealtime())
        delay(1000L)
    }
}

/** The speed text of the dashboard: SpeedTextCoroutine's body. */
internal fun buildStatusText(vm: MainViewModel, pos: PositionInfo, settings: Settings, charge: ChargeState, tick: Long): String =
    SpeedTextCoroutine(vm, null).d(pos, settings, charge, tick, null) as String

/** The scan results and the saved batteries together (deviceList): the hub as it is, with the settings it was read with. */
internal fun mergeDevices(settings: Settings, hub: BatteryHub): Pair<Settings, BatteryHub> = settings to hub

/**
 * Imports the file at [uri]. The import itself is UriImportTask's importUri, still left out of the build
 * (XmlUriLoader, TripImport, networkProvider): until it compiles this reports the failure.
 */
internal suspend fun readUri(vm: MainViewModel, onDone: () -> Unit, onFailure: (String) -> Unit, uri: Uri) {
    onFailure("import not available yet: $uri")
}

// The five tiles' show-settings, through BoolSettingWriter's numbers for them.
internal suspend fun applyFirstTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(9, enabled))
internal suspend fun applySecondTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(14, enabled))
internal suspend fun applyThirdTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(10, enabled))
internal suspend fun applyFourthTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(16, enabled))
internal suspend fun applyFifthTile(vm: MainViewModel, enabled: Boolean) = vm.repository.write(BoolSettingWriter(17, enabled))
