@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.settings.Settings

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the dashboard settings page (Screen.SETTINGS_DASHBOARD),
 * whose controls are the first commit's SettingsContent2 variant 1.
 */

/**
 * The dashboard page: unit, decimals, smoothing, range smoothing, the five tiles (SettingsContent2 variant 1 draws
 * them with the nine setters in this order) and its last button ([onReset], the defaults); [onBack] to the menu.
 */
@Composable
fun VirtualBatteryScreen(
    settings: Settings,
    onUnit: (Any?) -> Unit,
    onDecimals: (Any?) -> Unit,
    onSmoothing: (Any?) -> Unit,
    onRangeSmoothing: (Any?) -> Unit,
    onBatteryTile: (Any?) -> Unit,
    onRangeTile: (Any?) -> Unit,
    onMapTile: (Any?) -> Unit,
    onTripTile: (Any?) -> Unit,
    onSatDetails: (Any?) -> Unit,
    onReset: () -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.settings_dashboard), onBack) {
        val content = remember(settings, onUnit, onDecimals, onSmoothing, onRangeSmoothing, onBatteryTile, onRangeTile, onMapTile, onTripTile, onSatDetails, onReset) {
            SettingsContent2(
                settings, asSetter(onUnit), asSetter(onDecimals), asSetter(onSmoothing), asSetter(onRangeSmoothing), asSetter(onBatteryTile),
                asSetter(onRangeTile), asSetter(onMapTile), asSetter(onTripTile), asSetter(onSatDetails), asAction(onReset),
            )
        }
        content.k(G.p_2.wrap(currentComposer), 0)
    }
}

/** A Kotlin function under the files' one-argument name (the callers pass U1.c_2 objects, handed on as they are). */
@Suppress("UNCHECKED_CAST")
fun asSetter(f: (Any?) -> Unit): U1.c_2<Any?, Any?> = f as? U1.c_2<Any?, Any?> ?: object : U1.c_2<Any?, Any?> { override fun o(p1: Any?): Any? = f(p1) }

/** A Kotlin function under the files' no-argument name. */
@Suppress("UNCHECKED_CAST")
fun asAction(f: () -> Unit): U1.a<Any?> = f as? U1.a<Any?> ?: object : U1.a<Any?> { override fun c(): Any? = f() }
