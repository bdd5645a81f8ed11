/*
 * Sends command packets to a connected GATT characteristic from a main-thread handler.
 * scheduleSend asks the packetizer for the batch that matches sendCount, posts each packet as
 * BackgroundTask kind 5, and then posts DelayedTask 13. Every post uses token, so removing its
 * callbacks cancels all pending sends.
 */
package app.battery

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.flow.DelayedTask
import app.sound.SoundPlayerKt.createStrategy
import app.ui.BackgroundTask
import app.ui.LinkStateAction

/**
 * Sends packets to the BLE device over GATT, 250 ms apart.
 * A follow-up task is scheduled 2 seconds later.
 */
internal class GattPacketSender(
    @JvmField val context: Context,
    deviceAddress: String,
    command: Command,
    @JvmField val listener: LinkStateAction,
) {
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val token = Any()

    @JvmField
    var gatt: BluetoothGatt? = null
    @JvmField
    var characteristic: BluetoothGattCharacteristic? = null
    @JvmField
    val packetizer: GattService = createStrategy(command)
    var sendCount = 0
    @JvmField
    @Volatile var closed = false

    @JvmField
    val pollTask: OwnerTask = OwnerTask(0, this)

    // The name BleManager uses for manager.
    @JvmField
    val bluetoothManager = manager

    var config: BatteryData = BatteryData()

    fun scheduleSend() {
        // Once closed is set, nothing more is posted, the follow-up included.
        if (closed) return
        val g = gatt
        val char = characteristic

        // Without both gatt and characteristic, no packets go out and sendCount stays the same,
        // but the follow-up is still posted 2000 ms later. A batch of three goes out at 0, 250 and
        // 500 ms.
        if (g != null && char != null) {
            for ((i, data) in packetizer.buildCommands(sendCount).withIndex()) {
                handler.postDelayed(BackgroundTask(this, 5, data), token, i * 250L)
            }
            sendCount++
        }
        handler.postDelayed(DelayedTask(13, this), token, 2_000L)
    }

}
