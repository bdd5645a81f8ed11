@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.battery.DiagDevice
import app.battery.GattDiagnostics
import app.util.DeviceNames

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the developer page's BLE diagnostics,
 * a page of its own over the first commit's content and actions: its top bar is MapScreenContent kind 2 (the title,
 * back, and the actions Cancel (MultiStepAction 3) and Share (ActionRunnable2 3: the log to the share sheet)); its body
 * the scan (TaskAction 2 -> Callback -> MultiStepAction 2, 12 s), the devices found (a tap runs the diagnostics on one:
 * LoadTripAction 0 -> ConnectTask 0) and the log. The scan and the run go through [onRequest], the caller's BLE
 * permission gate.
 */

/** The developer page's entry to the diagnostics (the first commit's "Diagnostics" button), which opens their page. */
@Composable
fun BleDiagnostics(onRequest: (Any?) -> Unit) {
    val open = remember { mutableStateOf(false) }
    labelButton({ open.value = true }, ButtonContentLambda.variant18, 1)
    if (open.value) {
        Dialog({ open.value = false }, DialogProperties(usePlatformDefaultWidth = false)) { DiagnosticsPage(onRequest) { open.value = false } }
    }
}

/** The diagnostics page; [onBack] closes it (the scan and a run still going end with it). */
@Composable
private fun DiagnosticsPage(onRequest: (Any?) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val diagnostics = remember(context) { GattDiagnostics(context) }
    val devices = remember { Q.t_2() }
    val lines = remember { Q.t_2() }
    val scanning = remember { stateOf(false) }
    val started = remember { stateOf(false) }
    val device = remember { stateOf(null) }
    val running = remember { stateOf(false) }
    val finished = remember { stateOf(false) }
    DisposableEffect(diagnostics) { onDispose { diagnostics.stop() } }
    val busy = scanning.value == true || running.value == true
    val onCancelled = remember { asAction { scanning.value = false; running.value = false } }
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = { MapScreenContent(asAction(onBack), diagnostics, context, onCancelled).k(G.p_2.wrap(currentComposer), 0) },
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            labelButton({ TaskAction(onRequest, devices, diagnostics, scanning, 2).c() }, ButtonContentLambda.variant17, 0, !busy)
            for (item in devices) {
                val found = item as DiagDevice
                Text(
                    "${DeviceNames.displayName(found.name, found.address)} · ${found.address} · ${found.rssi} dBm",
                    Modifier.fillMaxWidth().clickable(enabled = !busy) {
                        LoadTripAction(found, onRequest, diagnostics, lines, started, device, running, finished).c()
                    }.padding(vertical = 8.dp),
                )
            }
            for (line in lines) Text(line.toString(), style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
        }
    }
}

private fun stateOf(value: Any?): G.b0_2 = G.b0_2.of(mutableStateOf(value))
