package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import app.battery.GattDiagnostics;

/**
 * One class serves two roles chosen by kind. 0 builds an ActionRunnable for the owner, and any
 * other value maps a characteristic to its short UUID.
 */
public final class CharacteristicUuidMapper implements U1.c_2 {
    public final int kind;
    public final GattDiagnostics owner;

    public CharacteristicUuidMapper(GattDiagnostics gattDiagnostics, int kind) {
        this.kind = kind;
        this.owner = gattDiagnostics;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                V1.j_2.e((G.H_2) obj, "$this$DisposableEffect");
                return new ActionRunnable(0, this.owner);
            case 1: {
                BluetoothGattCharacteristic it = (BluetoothGattCharacteristic) obj;
                V1.j_2.e(it, "it");
                String uuid = it.getUuid().toString();
                V1.j_2.d(uuid, "toString(...)");
                // This only dereferences owner, because shortUuid is static. A null owner still
                // fails here with a NullPointerException.
                this.owner.getClass();
                return GattDiagnostics.shortUuid(uuid);
            }
            default: {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;
                V1.j_2.e(characteristic, "it");
                String characteristicUuid = characteristic.getUuid().toString();
                V1.j_2.d(characteristicUuid, "toString(...)");
                this.owner.getClass();
                return GattDiagnostics.shortUuid(characteristicUuid);
            }
        }
    }
}
