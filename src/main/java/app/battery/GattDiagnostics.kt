package app.battery

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ui.BackgroundTask
import app.ui.CharacteristicUuidMapper

class GattDiagnostics(val context: Context) {
    var startTime = 0L
    var gatt: BluetoothGatt? = null
    var scanning = false
    var scanCallback: DiagnosticsScanCallback? = null
    var charIndex = 0
    var generation = 0
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val handler = Handler(Looper.getMainLooper())
    val token = Any()
    val timeoutToken = Any()
    val log = StringBuilder()
    var onLog: (String) -> Unit = {}
    var onDone: () -> Unit = {}
    var finished = true
    val foundDevices = LinkedHashMap<Any, Any>()
    var services: List<ServiceEntry> = emptyList()
    var serviceIndex = -1
    val ownerTask = OwnerTask(1, this)

    /** Aktiviert Benachrichtigungen für die nächste Charakteristik des aktuellen Dienstes. */
    fun enableNextNotification() {
        val g = gatt ?: return
        if (finished) return
        val service = services.getOrNull(serviceIndex) ?: return
        val current = ++generation
        val index = charIndex
        val notifyCharacteristics = service.notifyCharacteristics
        val size = notifyCharacteristics.size
        if (index >= size) {
            // Past the last characteristic, step 0 is posted 600 ms later.
            handler.postAtTime(StepTask(current, 0, this), token, SystemClock.uptimeMillis() + 600L)
            return
        }
        val characteristic = notifyCharacteristics[charIndex] as BluetoothGattCharacteristic
        g.setCharacteristicNotification(characteristic, true)
        val descriptor = characteristic.getDescriptor(GattService.CCCD_UUID)
        if (descriptor == null) {
            log("  (" + shortUuid(characteristic.uuid.toString()) + " ohne CCCD \u2013 Notifications nicht anforderbar)")
            // A characteristic without a CCCD is skipped by recursing. Depth is bounded by the
            // characteristic count.
            charIndex++
            enableNextNotification()
            return
        }
        // 0x10 = Notify, sonst Indicate
        val value = if ((characteristic.properties and 0x10) != 0) {
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        } else {
            BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        }
        // A thrown write is ignored, and the 2.5-second step is still scheduled.
        runCatching {
            g.writeDescriptor(descriptor, value)
        }
        handler.postAtTime(StepTask(current, 1, this), token, SystemClock.uptimeMillis() + 2500L)
    }

    /** Beendet Diagnose und Verbindung. */
    fun finish() {
        // Repeated calls do nothing. Both tokens are cleared before the connection is closed.
        if (finished) return
        finished = true
        handler.removeCallbacksAndMessages(token)
        handler.removeCallbacksAndMessages(timeoutToken)
        val g = gatt
        if (g != null) {
            runCatching {
                g.disconnect()
                g.close()
            }
        }
        // With gatt null, nextService and enableNextNotification stop early.
        gatt = null
        log("")
        log("Ende der Diagnose.")
        handler.post(DiagnosticsTask(this, 3))
    }

    /** Hängt eine Zeile an das Protokoll an (mit Zeitstempel gegen den Diagnosestart). */
    fun log(text: String) {
        val l = log
        val elapsed = elapsedTime
        // Empty text becomes a bare blank line. At 1.5 s, "x" becomes "[  1.500] x".
        val formatted = if (text.isEmpty()) "" else String.format("[%7.3f] %s", elapsed, text)
        l.append(formatted).append('\n')
        handler.post(BackgroundTask(this, 6, formatted))
    }

    /** Seit Diagnosestart vergangene Zeit in Sekunden, auf Millisekunden genau. */
    private val elapsedTime: Float
        get() =
            if (startTime == 0L) {
                0f
            } else {
                (SystemClock.elapsedRealtime() - startTime) / 1000f
            }

    /** Geht zum nächsten Dienst über und protokolliert dessen Charakteristiken. */
    fun nextService() {
        // The index advances even when finished or disconnected. Past the last service, task 4 is
        // posted 2 s later.
        val index = ++serviceIndex
        val g = gatt
        if (!finished && g != null) {
            if (index >= services.size) {
                handler.postAtTime(DiagnosticsTask(this, 4), token, SystemClock.uptimeMillis() + 2000L)
                return
            }
            val service = services[serviceIndex]
            log("")
            val number = serviceIndex + 1
            val count = services.size
            val uuid = shortUuid(service.uuid)
            val notify = service.notifyCharacteristics.joinToString(", ", transform = CharacteristicUuidMapper(this, 1))
            val write = service.writeCharacteristics.joinToString(", ", transform = CharacteristicUuidMapper(this, 2))
            log("Dienst $number/$count: $uuid \u00b7 Notify $notify \u00b7 Write ${if (write.isEmpty()) "(keiner)" else write}")
            charIndex = 0
            enableNextNotification()
        }
    }

    fun stopScan() {
        // Does nothing unless a scan is running.
        if (!scanning) return
        scanning = false
        handler.removeCallbacksAndMessages(token)
        val callback = scanCallback
        if (callback != null) {
            runCatching {
                manager.adapter
                    ?.bluetoothLeScanner
                    ?.stopScan(callback)
            }
        }
        scanCallback = null
    }

    companion object {
        /** Bytes als Text, durch Leerzeichen getrennt. */
        fun formatBytes(value: ByteArray): String = value.joinToString(" ") { "%02x".format(it) }

        /** UUID als lesbarer Name (für SIG-Standard-UUIDs) oder als Vollform. */
        fun shortUuid(uuid: String): String {
            val base = "-0000-1000-8000-00805f9b34fb"
            // For example, "0000abcd-0000-1000-8000-00805f9b34fb" becomes "0xABCD".
            return if (uuid.length == 36 && uuid.endsWith(base)) {
                "0x" + uuid.substring(4, 8).uppercase()
            } else {
                uuid
            }
        }
    }
}
