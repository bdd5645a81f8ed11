package app.battery

import android.bluetooth.BluetoothGattCharacteristic

// The names the Kotlin battery files use for classes the Java files declare.

/** GattPacketSender.kt's name for BmsType. */
typealias Command = BmsType

/** The GATT callback of a link (GattPacketSender, GattDiagnostics). */
typealias OwnerTask = GattCallback

/** GattDiagnostics.kt's name for GattStepTask. */
typealias StepTask = GattStepTask

/** GattDiagnostics.kt's name for ConnectionRunnable (3: tell the done listener, 4: finish). */
typealias DiagnosticsTask = ConnectionRunnable

/** GattDiagnostics.kt's name for BleScanCallback2. */
typealias DiagnosticsScanCallback = BleScanCallback2

/** GattDiagnostics.kt's name for ServiceProbe. */
typealias ServiceEntry = ServiceProbe

val ServiceProbe.notifyCharacteristics: List<BluetoothGattCharacteristic>
    @Suppress("UNCHECKED_CAST") get() = notifies as List<BluetoothGattCharacteristic>

val ServiceProbe.writeCharacteristics: List<BluetoothGattCharacteristic>
    @Suppress("UNCHECKED_CAST") get() = writes as List<BluetoothGattCharacteristic>

/** GattDiagnostics.pendingRequest: hands a log line on. */
fun interface LineSink {
    fun send(line: String)
}

/** GattDiagnostics.pendingAction: tells that a run has finished. */
fun interface DoneSink {
    fun cancel()
}
