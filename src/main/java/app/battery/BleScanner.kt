package app.battery

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.route.MappingFunction
import app.ui.RouteTapCallback

internal class BleScanner(
    context: Context,
    val onScanResult: MappingFunction,
    val onScanFailed: MappingFunction,
    val resultCollector: RouteTapCallback,
) {
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val handler = Handler(Looper.getMainLooper())
    val token = Any()
    val devices = LinkedHashMap<Any, Any>()
    var scanning = false

    val scanCallback: BleScanCallback = BleScanCallback(this)

    /**
     * Pending handler work is cleared first. runCatching keeps a missing adapter or a throwing
     * scanner from aborting the stop.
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
