@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.Composable
import app.battery.BatteryHub
import app.settings.Settings

/*
 * The names under which the Java restart lambda ScreenContentAction calls two settings pages again (kind 0: the
 * battery page, kind 1: the alarms page); same parameters in the same order as the pages themselves.
 */

/** The battery page ([BatteryScreen]) under the name ScreenContentAction kind 0 uses. */
@Composable
fun screenContent(
    settings: Settings,
    hub: BatteryHub,
    onScan: () -> Unit,
    onStopScan: () -> Unit,
    onAdd: (Any?, Any?) -> Unit,
    onConnect: (Any?) -> Unit,
    onRemove: (Any?) -> Unit,
    onActive: (Any?, Any?) -> Unit,
    onDashboard: (Any?) -> Unit,
    onProtocol: (Any?, Any?) -> Unit,
    onKey: (Any?, Any?) -> Unit,
    onBankMode: (Any?) -> Unit,
    onRename: (Any?, Any?) -> Unit,
    onBack: () -> Unit,
) {
    BatteryScreen(settings, hub, onScan, onStopScan, onAdd, onConnect, onRemove, onActive, onDashboard, onProtocol, onKey, onBankMode, onRename, onBack)
}

/** The alarms page ([TripDetectionScreen]) under the name ScreenContentAction kind 1 uses. */
@Composable
fun contentWithActions(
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
    TripDetectionScreen(
        settings, onLowSoc, onAnchorAlarm, onAnchorSound, onSocAlarm, onSocSound, onChargeTarget,
        onWeatherEnabled, onWeatherAlarm, onWeatherSound, onTestAnchor, onTestSoc, onTestWeather, onBack,
    )
}
