/*
 * Holds the state of a Bluetooth LE scan: the system manager, a main-thread handler, an
 * insertion-ordered device map and a callback bound to this scanner.
 */
package app.battery

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.route.MappingFunction

internal class BleScanner(
    context: Context,
    @JvmField val onScanResult: MappingFunction,
    @JvmField val onScanFailed: MappingFunction,
    @JvmField val resultCollector: () -> Unit,
) {
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val token = Any()
    @JvmField
    val devices = LinkedHashMap<Any, Any>()
    @JvmField
    var scanning = false

    @JvmField
    val scanCallback: BleScanCallback = BleScanCallback(this)

    // The name ScanStarter uses for manager.
    @JvmField
    val bluetoothManager = manager

    /**
     * Clears the flag, drops every handler callback posted with token, then stops the scan. A
     * missing adapter or scanner makes the stop a no-op, and any exception is swallowed.
     */
    fun stopScan() {
        scanning = false
        handler.removeCallbacksAndMessages(token)
        runCatching {
            manager.adapter
                ?.bluetoothLeScanner
                ?.stopScan(scanCallback)
        }
    }
}
