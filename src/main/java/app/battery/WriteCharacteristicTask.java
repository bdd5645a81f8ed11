/*
 * One scheduled diagnostic write. Unless the GattDiagnostics run has finished, it logs the BMS
 * command name and bytes, then writes them to the given characteristic using the write type that
 * BMS's strategy reports. A caught error is logged instead of stopping later writes.
 */
package app.battery;

import app.sound.SoundPlayerKt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class WriteCharacteristicTask implements Runnable {
    public final GattDiagnostics connection;
    public final BmsType command;
    public final byte[] bytes;
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;

    public WriteCharacteristicTask(GattDiagnostics connection, BmsType command, byte[] bytes, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.connection = connection;
        this.command = command;
        this.bytes = bytes;
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    public final void run() {
        BluetoothGatt gatt = this.gatt;
        BluetoothGattCharacteristic characteristic = this.characteristic;
        GattDiagnostics connection = this.connection;
        // Writes queued before finish become no-ops, so a run that ends early stops sending.
        if (!connection.finished) {
            connection.log("  --> " + this.command.name() + ": " + GattDiagnostics.formatBytes(this.bytes));
            UUID clientConfig = GattService.CLIENT_CHARACTERISTIC_CONFIG;
            // 1 = write without response, 2 = default write
            int writeType = SoundPlayerKt.createStrategy(this.command).writeWithoutResponse() ? 1 : 2;
            Object outcome;
            try {
                // The three-argument writeCharacteristic is the Android API that takes the value
                // directly; an exception thrown here is caught so later queued writes still run.
                outcome = gatt.writeCharacteristic(characteristic, this.bytes, writeType);
            } catch (Throwable e) {
                outcome = X1.a.c(e);
            }

            // Only a non-null Throwable from H1.k_2.a is logged; a null message prints as "null".
            Throwable error = H1.k_2.a(outcome);
            if (error != null) {
                connection.log("  (Schreiben nicht moeglich: " + error.getMessage() + ")");
            }
        }

    }
}
