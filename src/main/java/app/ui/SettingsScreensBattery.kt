@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.battery.BatteryHub
import app.settings.Settings
import de.dalrafen.boatspeedy.R

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the battery page (Screen.BATTERY).
 * Its body is the first commit's ItemListScreen (bank mode, the saved batteries' rows and the selected one's details,
 * the add and rename dialogs); this page gives it the top bar, the three states it reads and the callbacks.
 */

/**
 * The battery page. [onScan]/[onStopScan] start and stop the BLE scan of the add dialog, [onAdd] (device, protocol)
 * adds a battery found; per saved battery (by address): [onConnect], [onRemove], [onActive] (address, on),
 * [onDashboard] (the dashboard's battery), [onProtocol] (address, BmsType), [onKey] (address, key), [onRename]
 * (address, name); [onBankMode] the bank mode; [onBack] is the menu icon (the drawer toggle).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BatteryScreen(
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
    val selectedId = remember { G.b0_2.of(mutableStateOf<Any?>(null)) }
    val pendingItem = remember { G.b0_2.of(mutableStateOf<Any?>(null)) }
    val showAddState = remember { mutableStateOf<Any?>(false) }
    val showAdd = remember { G.b0_2.of(showAddState) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.batteries)) },
                navigationIcon = { MenuButton(onBack) },
                actions = {
                    IconButton(onClick = { showAddState.value = true }) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.battery_add)) }
                },
            )
        },
    ) { innerPadding ->
        ItemListScreen(
            hub, settings, fn0(onScan), fn2(onAdd), fn0(onStopScan), fn1(onBankMode), fn2(onActive), fn1(onConnect), fn1(onDashboard),
            fn1(onRemove), fn2(onProtocol), fn2(onKey), selectedId, pendingItem, showAdd, fn2(onRename),
        ).invoke(r.K_2.of(innerPadding), G.p_2.wrap(currentComposer), 0)
    }
}

/** Kotlin functions under the files' half-renamed names (the callers' U1 objects are handed on as they are). */
@Suppress("UNCHECKED_CAST")
fun fn0(f: () -> Unit): U1.Function0<Any?> = f as? U1.Function0<Any?> ?: object : U1.Function0<Any?> { override fun invoke(): Any? = f() }

@Suppress("UNCHECKED_CAST")
fun fn1(f: (Any?) -> Unit): U1.Function1<Any?, Any?> = f as? U1.Function1<Any?, Any?> ?: object : U1.Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = f(p1) }

@Suppress("UNCHECKED_CAST")
fun fn2(f: (Any?, Any?) -> Unit): U1.Function2<Any?, Any?, Any?> = f as? U1.Function2<Any?, Any?, Any?> ?: object : U1.Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2) }
