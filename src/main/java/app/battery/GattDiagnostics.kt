/*
 * Runs a step-by-step GATT diagnostic on the main thread and logs each line with a timestamp.
 * nextService moves to the next discovered service, logs its notify and write characteristics, and
 * starts enableNextNotification. That method writes one characteristic's CCCD at a time and posts
 * a StepTask under token as the next step or timeout. Every delayed step shares token, so finish
 * or stopScan cancels them together. Log lines and the done signal are posted without token, so
 * they still arrive.
 */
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

class GattDiagnostics(@JvmField val context: Context) {
    @JvmField
    var startTime = 0L
    @JvmField
    var gatt: BluetoothGatt? = null
    var scanning: Boolean
        get() = running
        set(value) { running = value }
    @JvmField
    var scanCallback: DiagnosticsScanCallback? = null
    var charIndex: Int
        get() = characteristicIndex
        set(value) { characteristicIndex = value }
    var generation: Int
        get() = sequence
        set(value) { sequence = value }
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val token = Any()
    @JvmField
    val timeoutToken = Any()
    @JvmField
    val log = StringBuilder()
    var onLog: (String) -> Unit
        get() = lineListener
        set(value) { lineListener = value }
    var onDone: () -> Unit
        get() = doneListener
        set(value) { doneListener = value }
    /**
     * Starts true, so nextService, enableNextNotification and finish do nothing until a run sets
     * it false.
     */
    @JvmField
    var finished = true
    val foundDevices = LinkedHashMap<String, DiagDevice>()
    @JvmField
    var services: List<ServiceEntry> = emptyList()
    /**
     * Holds -1 before the first service; nextService pre-increments it, so the first call handles
     * index 0.
     */
    @JvmField
    var serviceIndex = -1
    val ownerTask = OwnerTask(1, this)

    // The names the Java files use for the members above.
    @JvmField
    var running = false
    @JvmField
    var characteristicIndex = 0
    @JvmField
    var sequence = 0
    @JvmField
    val bluetoothManager = manager
    @JvmField
    val logBuffer = log
    /** Gets each log line (ConnectTask sets a ListUpdater that appends it to the shown lines). */
    @JvmField
    var lineListener: (String) -> Unit = {}
    /** Runs once a run has finished (ConnectTask sets a DiagnosticsDoneCallback). */
    @JvmField
    var doneListener: () -> Unit = {}
    /** BackgroundTask kind 6 hands each posted line on through it. */
    @JvmField
    val pendingRequest = LineSink { line -> lineListener(line) }
    /** ConnectionRunnable kind 3 (posted by finish) tells the done listener through it. */
    @JvmField
    val pendingAction = DoneSink { doneListener() }
    @JvmField
    val pendingWrites = foundDevices
    @JvmField
    val gattCallback = ownerTask

    fun logLine(text: String) = log(text)

    fun enableNotifications() = enableNextNotification()

    /** Ends a scan and a run that may still be going, before a new run starts. */
    fun stop() {
        stopScan()
        finish()
    }

    /** Aktiviert Benachrichtigungen für die nächste Charakteristik des aktuellen Dienstes. */
    fun enableNextNotification() {
        val g = gatt ?: return
        if (finished) return
        // getOrNull also covers index -1, before any service has started.
        val service = services.getOrNull(serviceIndex) ?: return
        // Each step bumps generation before posting, and the StepTask carries that value.
        val current = ++generation
        val index = charIndex
        val notifyCharacteristics = service.notifyCharacteristics
        val size = notifyCharacteristics.size
        // Once every characteristic of this service is done, the StepTask with 0 runs 600 ms
        // later.
        if (index >= size) {
            handler.postAtTime(StepTask(current, 0, this), token, SystemClock.uptimeMillis() + 600L)
            return
        }
        val characteristic = notifyCharacteristics[charIndex] as BluetoothGattCharacteristic
        g.setCharacteristicNotification(characteristic, true)
        val descriptor = characteristic.getDescriptor(GattService.CCCD_UUID)
        // A characteristic without a CCCD is skipped, and the next one is tried at once through
        // recursion; each skip bumps generation again.
        if (descriptor == null) {
            log("  (" + shortUuid(characteristic.uuid.toString()) + " ohne CCCD \u2013 Notifications nicht anforderbar)")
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
        // A failed write is swallowed, and the StepTask with 1, posted 2500 ms later, still fires.
        runCatching {
            g.writeDescriptor(descriptor, value)
        }
        handler.postAtTime(StepTask(current, 1, this), token, SystemClock.uptimeMillis() + 2500L)
    }

    /** Beendet Diagnose und Verbindung. */
    fun finish() {
        // Repeated calls after the first do nothing.
        if (finished) return
        finished = true
        // Both tokens are cleared, so no pending step or timeout runs after teardown. The done
        // task is posted afterwards without a token, so this clearing does not remove it.
        handler.removeCallbacksAndMessages(token)
        handler.removeCallbacksAndMessages(timeoutToken)
        val g = gatt
        if (g != null) {
            runCatching {
                g.disconnect()
                g.close()
            }
        }
        gatt = null
        log("")
        log("Ende der Diagnose.")
        handler.post(DiagnosticsTask(this, 3))
    }

    /** Hängt eine Zeile an das Protokoll an (mit Zeitstempel gegen den Diagnosestart). */
    fun log(text: String) {
        val l = log
        val elapsed = elapsedTime
        // Empty text becomes a blank line with no timestamp. At 1.5 s elapsed, the text x gives "[
        // 1.500] x".
        val formatted = if (text.isEmpty()) "" else String.format("[%7.3f] %s", elapsed, text)
        l.append(formatted).append('\n')
        handler.post(BackgroundTask(this, 6, formatted))
    }

    /** Seit Diagnosestart vergangene Zeit in Sekunden, auf Millisekunden genau. */
    private val elapsedTime: Float
        get() =
            if (startTime == 0L) {
                // Reads 0 before startTime is set; 2345 ms after the start it reads 2.345.
                0f
            } else {
                (SystemClock.elapsedRealtime() - startTime) / 1000f
            }

    /** Geht zum nächsten Dienst über und protokolliert dessen Charakteristiken. */
    fun nextService() {
        // The index advances even when the run is finished or gatt is null.
        val index = ++serviceIndex
        val g = gatt
        if (!finished && g != null) {
            if (index >= services.size) {
                // Past the last service, DiagnosticsTask kind 4 is posted 2000 ms later instead.
                handler.postAtTime(DiagnosticsTask(this, 4), token, SystemClock.uptimeMillis() + 2000L)
                return
            }
            val service = services[serviceIndex]
            log("")
            // Numbering is 1-based for the log, so index 0 of three services shows as 1/3.
            val number = serviceIndex + 1
            val count = services.size
            val uuid = shortUuid(service.uuid)
            val notify = service.notifyCharacteristics.joinToString(", ", transform = CharacteristicUuidMapper(this, 1) as (BluetoothGattCharacteristic) -> CharSequence)
            val write = service.writeCharacteristics.joinToString(", ", transform = CharacteristicUuidMapper(this, 2) as (BluetoothGattCharacteristic) -> CharSequence)
            log("Dienst $number/$count: $uuid \u00b7 Notify $notify \u00b7 Write ${if (write.isEmpty()) "(keiner)" else write}")
            // charIndex restarts at 0, so the notification pass begins with this service's first
            // characteristic.
            charIndex = 0
            enableNextNotification()
        }
    }

    fun stopScan() {
        // Removing the token callbacks here also cancels any pending diagnostic steps, because
        // they use the same token.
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
        /**
         * Each byte becomes two lowercase hex digits, so bytes 0x01 and 0xff give "01 ff".
         */
        @JvmStatic
        /** Bytes als Text, durch Leerzeichen getrennt. */
        fun formatBytes(value: ByteArray): String = value.joinToString(" ") { "%02x".format(it) }

        @JvmStatic
        /** UUID als lesbarer Name (für SIG-Standard-UUIDs) oder als Vollform. */
        fun shortUuid(uuid: String): String {
            val base = "-0000-1000-8000-00805f9b34fb"
            // Only a 36-character UUID ending in the base suffix is shortened, to the characters
            // at positions 4 to 7. For example, "0000abcd-0000-1000-8000-00805f9b34fb" gives
            // "0xABCD", and any other string is returned unchanged.
            return if (uuid.length == 36 && uuid.endsWith(base)) {
                "0x" + uuid.substring(4, 8).uppercase()
            } else {
                uuid
            }
        }
    }
}
