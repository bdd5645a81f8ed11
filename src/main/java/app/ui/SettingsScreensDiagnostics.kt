@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.battery.DiagDevice
import app.battery.GattDiagnostics

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the developer page's BLE diagnostics (issue 19, J31),
 * over the first commit's actions: the scan (TaskAction 2 -> Callback -> MultiStepAction 2, 12 s), a run on the
 * picked device (LoadTripAction 0 -> ConnectTask 0), its cancel (MultiStepAction 3) and the log share
 * (ActionRunnable2 3). The scan and the run go through [onRequest], the caller's BLE permission gate.
 */

/** The BLE diagnostics: scan, the devices found (a tap runs the diagnostics on one), cancel, the log, share. */
@Composable
fun BleDiagnostics(onRequest: (Any?) -> Unit) {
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
    SectionHeader("BLE diagnostics")
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { TaskAction(onRequest, devices, diagnostics, scanning, 2).c() }, enabled = !busy) {
            Text(if (scanning.value == true) "Scanning…" else "Scan for devices")
        }
        if (running.value == true) {
            OutlinedButton(onClick = { MultiStepAction(diagnostics, context, U1.a<Any?> { Unit }, 3).c() }) { Text("Cancel") }
        }
        if (finished.value == true) {
            OutlinedButton(onClick = { ActionRunnable2(context, 3, diagnostics).c() }) { Text("Share BLE log") }
        }
    }
    for (item in devices) {
        val found = item as DiagDevice
        Text(
            "${found.name ?: "(no name)"} · ${found.address} · ${found.rssi} dBm",
            Modifier.fillMaxWidth().clickable(enabled = !busy) {
                LoadTripAction(found, onRequest, diagnostics, lines, started, device, running, finished).c()
            }.padding(vertical = 8.dp),
        )
    }
    for (line in lines) Text(line.toString(), style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
}

private fun stateOf(value: Any?): G.b0_2 = G.b0_2.of(mutableStateOf(value))
